/*
 * Holds a money tip and a percent tip, and either one may be absent.
 */
package com.briritia.taxiclient.features.screens.payment.tips

class TipsValue(val tipsMoney: Float?, val tipsPercent: Float?)
