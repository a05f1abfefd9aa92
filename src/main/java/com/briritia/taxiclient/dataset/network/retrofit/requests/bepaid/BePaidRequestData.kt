/*
 * Common base type that bounds the payload a BePaidRequest may wrap.
 */
package com.briritia.taxiclient.dataset.network.retrofit.requests.bepaid

abstract class BePaidRequestData
