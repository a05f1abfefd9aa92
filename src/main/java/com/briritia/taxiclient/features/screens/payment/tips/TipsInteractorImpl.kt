/*
 * Passes every tip read and write straight to OrderPreferences and keeps no state of its own, so
 * the getters return whatever the preferences currently hold.
 */
package com.briritia.taxiclient.features.screens.payment.tips

import com.briritia.taxiclient.dataset.preferences.OrderPreferences

class TipsInteractorImpl(private val preferences: OrderPreferences) : TipsInteractor {

    override fun setTips(type: TipType, value: Float) {
        preferences.setTips(type, value)
    }

    override var tipsType: TipType
        get() {
            return preferences.tipsType
        }
        set(type) {
            preferences.tipsType = type
        }

    override var tipsValue: Float
        get() {
            return preferences.tipsValue
        }
        set(value) {
            preferences.tipsValue = value
        }
}
