/*
 * Declares OrderInteractor, an interface with no members for callers to use.
 */
package com.briritia.taxiclient.business.order

interface OrderInteractor
