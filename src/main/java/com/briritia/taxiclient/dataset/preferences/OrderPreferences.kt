/*
 * Stores order settings in the order_prefs file through the BasePreferences helpers: last order
 * id, default payment type, tip type and amount, and last known location. Enums are saved by name
 * and rebuilt with fromValue, so a round trip depends on fromValue accepting name. The location is
 * packed into one string and parsed back on each read.
 */
package com.briritia.taxiclient.dataset.preferences

import android.content.Context

import com.briritia.taxiclient.features.screens.payment.tips.TipType
import com.briritia.taxiclient.repositories.order.models.order.PaymentType
import com.google.android.gms.maps.model.LatLng

class OrderPreferences(context: Context) : BasePreferences(context.getSharedPreferences("order_prefs", Context.MODE_PRIVATE)) {


    private companion object {
        const val KEY_LAST_ORDER_ID = "last_order_id"
        const val KEY_TIPS_TYPE = "tips_type"
        const val KEY_TIPS_VALUE = "tips_value"
        const val KEY_LAST_LAT_LNG = "last_lat_lng"
        const val KEY_DEFAULT_PAYMENT_TYPE = "def_payment_type" }

    var lastOrderId: Long
        get() = getLong(KEY_LAST_ORDER_ID)
        set(value) {
            putLong(KEY_LAST_ORDER_ID, value)
        }


     var defaultPaymentType: PaymentType
        get() {
            // With nothing stored, getString returns "" and that is what reaches fromValue.
            return PaymentType.fromValue(getString(KEY_DEFAULT_PAYMENT_TYPE)!!)
        }
        set(value) {
            putString(KEY_DEFAULT_PAYMENT_TYPE, value.name)
        }

    var tipsType: TipType
        get() {
            // With nothing stored, fromValue receives "PERCENT".
            return TipType.fromValue(getString(KEY_TIPS_TYPE, TipType.PERCENT.name)!!)
        }
        set(value) {
            putString(KEY_TIPS_TYPE, value.name)
        }

    var tipsValue: Float
        get() = getFloat(KEY_TIPS_VALUE)
        set(value) {
            putFloat(KEY_TIPS_VALUE, value)
        }


    /**
     * Setting null stores "", and the getter turns "" back into null.
     */
    var lastKnowLocation: LatLng?
        get() = latLongFromString(getString(KEY_LAST_LAT_LNG))
        set(latLng) {
            putString(KEY_LAST_LAT_LNG, latLongToString(latLng))
        }


    // Stored as "<latitude>___<longitude>"
    private fun latLongToString(latLng: LatLng?): String {
        return latLng?.let {
            "${latLng.latitude}___${latLng.longitude}"
        } ?: ""
    }

    private fun latLongFromString(string: String?): LatLng? {
        return if (string.isNullOrEmpty()) {
            null
        } else {
            val arr = string.split("___")
            LatLng(arr[0].toDouble(), arr[1].toDouble())
        }
    }

    /**
     * Each assignment runs its own editor, so type and value are two separate writes and a reader
     * between them could see a mixed pair.
     */
    fun setTips(type: TipType, value: Float) {
        this.tipsType = type
        this.tipsValue = value
    }
}
