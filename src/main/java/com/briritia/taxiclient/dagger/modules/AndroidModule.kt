/*
 * Lets dagger.android generate a subcomponent so that PushService instances can receive member
 * injection.
 */
package com.briritia.taxiclient.dagger.modules

import com.briritia.platformcommon.PushService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AndroidModule {

    @ContributesAndroidInjector
    abstract fun contributePlatformPushService(): PushService
}
