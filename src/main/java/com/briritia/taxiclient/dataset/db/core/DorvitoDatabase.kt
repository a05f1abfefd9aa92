package com.briritia.taxiclient.dataset.db.core

import androidx.room.Database
import androidx.room.RoomDatabase

import com.briritia.taxiclient.dataset.db.dao.CreditCardDao
import com.briritia.taxiclient.models.payment.CreditCard

/**
 * The app's local database. It holds only the saved payment cards.
 */
@Database(entities = [CreditCard::class], version = 1)
abstract class DorvitoDatabase : RoomDatabase() {

    abstract fun creditCardDao(): CreditCardDao
}
