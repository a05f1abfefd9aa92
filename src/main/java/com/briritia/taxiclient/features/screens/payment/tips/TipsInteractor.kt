/*
 * Reads and writes the chosen tip type and value, either together or one at a time.
 */
package com.briritia.taxiclient.features.screens.payment.tips

interface TipsInteractor {
    fun setTips(type: TipType, value: Float)
    var tipsType: TipType
    var tipsValue: Float
}
