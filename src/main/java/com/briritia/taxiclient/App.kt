/*
 * Application startup: onCreate installs an RxJava error handler that logs instead of throwing,
 * sets up the platform and Dagger graph through AppEnv, injects its own fields, asks the FCM
 * interactor to check its state and runs a one-time file deletion. The Android injector is
 * resolved lazily on first request.
 */
package com.briritia.taxiclient

import android.content.Context
import androidx.multidex.MultiDexApplication
import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.dataset.preferences.AccountPreferences
import com.briritia.taxiclient.fcm.FcmInteractor
import com.briritia.taxiclient.repositories.client.ClientRepository
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class App : MultiDexApplication(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: Lazy<DispatchingAndroidInjector<Any>>
    @Inject
    lateinit var clientRepository: ClientRepository
    @Inject
    lateinit var accountPreferences: AccountPreferences
    @Inject
    lateinit var fcmRepository: FcmInteractor

    override fun onCreate() {
        super.onCreate()
        RxJavaPlugins.setErrorHandler { t -> Timber.w(t, "unhandled error") }
        AppEnv.init(this)
        // This needs the components that AppEnv.init has just created, and the fields below are
        // unusable before this injection, so checkState must come after it.
        Components.getAppComponent().inject(this)
        fcmRepository.checkState()
        fixGoogleMapsCrash()
    }

    private fun fixGoogleMapsCrash() {
        try {
            val pref = getSharedPreferences("google_bug", Context.MODE_PRIVATE)
            // A missing "fixed" flag means the deletion has not run yet; once the flag is written,
            // later launches skip it, and any error is only logged.
            if (!pref.contains("fixed")) {
                val file = File(filesDir, "ZoomTables.data")
                file.delete()
                pref.edit().putBoolean("fixed", true).apply()
            }
        } catch (t: Throwable) {
            Timber.w(t,"fix google maps error")
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector.get()
    }
}
