/*
 * Registers an injector factory for PushService in Dagger's class-keyed multibound map, so that
 * Dagger's Android injection can find a subcomponent able to inject that service's fields.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.platformcommon.PushService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {AndroidModule_ContributePlatformPushService.PushServiceSubcomponent.class})
public abstract class AndroidModule_ContributePlatformPushService {
    private AndroidModule_ContributePlatformPushService() {
    }

    // The map entry keyed by PushService.class points to the subcomponent factory declared below.
    @Binds
    @IntoMap
    @ClassKey(PushService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PushServiceSubcomponent.Factory builder);

    @Subcomponent
    public interface PushServiceSubcomponent extends AndroidInjector<PushService> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PushService> {
        }
    }
}
