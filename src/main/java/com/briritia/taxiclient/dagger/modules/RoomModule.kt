package com.briritia.taxiclient.dagger.modules

import android.content.Context

import androidx.room.Room

import com.briritia.taxiclient.dataset.db.core.DorvitoDatabase
import com.briritia.taxiclient.dataset.db.dao.CreditCardDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Has no default instance: the component builder must be given one with the Context the database
 * file belongs to.
 */
@Module
class RoomModule(private val context: Context) {

    @Provides
    @Singleton
    fun providesRoomDatabase(): DorvitoDatabase =
        Room.databaseBuilder(context, DorvitoDatabase::class.java, DATABASE_NAME).build()

    @Provides
    @Singleton
    fun providesCreditCardDao(database: DorvitoDatabase): CreditCardDao = database.creditCardDao()

    companion object {
        private const val DATABASE_NAME = "dorvito_database"
    }
}
