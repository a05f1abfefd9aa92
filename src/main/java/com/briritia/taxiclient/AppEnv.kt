/*
 * Performs startup once per process: the platform layer is set up from the application context
 * first, then the Dagger components. init checks the flag before and inside the lock, so repeat
 * calls return early.
 */
package com.briritia.taxiclient

import android.content.Context
import com.briritia.platform.PlatformEnv
import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.platform.PlatformFactory

object AppEnv {
    private var inited = false

    fun init(app: App){
        if (inited){
            return
        }
        synchronized(AppEnv::class.java){
            if (!inited){
                // The flag is set before doInit runs, so a doInit that throws is not run again by
                // later calls.
                inited = true
                doInit(app)
            }
        }
    }

    private fun doInit(app: App) {
        val context  = app.applicationContext
        initPlatform(context)
        initDagger(app)
    }

    private fun initDagger(app: Context) {
        Components.init(app)
    }

    private fun initPlatform(app: Context) {
        val platformInternal = PlatformFactory.getPlatformInternal(app)
        PlatformEnv.init(platformInternal)
    }
}
