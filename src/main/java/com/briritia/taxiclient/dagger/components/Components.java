package com.briritia.taxiclient.dagger.components;

import android.content.Context;

import com.briritia.taxiclient.dagger.modules.AppModule;
import com.briritia.taxiclient.dagger.modules.RoomModule;

/**
 * Holds the app's one AppComponent. AppEnv.init calls init once at start; every other class reads
 * the component through getAppComponent, which gives null until init has run.
 */
public final class Components {
    private static AppComponent appComponent;

    private Components() {
    }

    /**
     * AppModule and RoomModule are built on the given Context; the builder makes the other modules
     * itself.
     */
    public static void init(Context context) {
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(context))
                .roomModule(new RoomModule(context))
                .build();
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
