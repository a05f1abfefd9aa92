/*
 * Empty supertype bounding BePaidBaseOperationResponse's transaction type parameter.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid

abstract class BePaidBaseTransactionData
