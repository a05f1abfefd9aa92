/*
 * Binds the given Context as a singleton and builds each preference store and the sound repository
 * once from it.
 */
package com.briritia.taxiclient.dagger.modules

import android.content.Context

import com.briritia.taxiclient.dataset.preferences.AccountPreferences
import com.briritia.taxiclient.dataset.preferences.OrderPreferences
import com.briritia.taxiclient.dataset.preferences.UserPreferences
import com.briritia.taxiclient.repositories.sound.SoundRepository
import com.briritia.taxiclient.repositories.sound.SoundRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val context: Context) {
    /**
     * The return type is inferred as Context from the constructor parameter. This binding supplies
     * the Context parameter of every other provider here and in DataModule.
     */
    @Provides
    @Singleton
    fun provideApplicationContext() = context

    @Provides
    @Singleton
    fun provideAccountPreferences(context: Context): AccountPreferences {
        return AccountPreferences(context)
    }

    @Provides
    @Singleton
    fun provideUserPreferences(context: Context): UserPreferences {
        return UserPreferences(context)
    }

    @Provides
    @Singleton
    fun provideOrderPreferences(context: Context): OrderPreferences {
        return OrderPreferences(context)
    }

    /**
     * Exposed as the SoundRepository interface, so injection sites depend only on the interface
     * and never on SoundRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideSoundService(context: Context): SoundRepository {
        return SoundRepositoryImpl(context)
    }
}
