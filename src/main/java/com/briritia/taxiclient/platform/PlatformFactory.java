/*
 * Builds a new PlatformInternal on each call by wrapping a PlatformInternalDynamicImpl for the
 * given context inside a PlatformInternalImpl.
 */
package com.briritia.taxiclient.platform;

import android.content.Context;

import com.briritia.platform.PlatformInternal;
import com.briritia.platform.PlatformInternalDynamicImpl;
import com.briritia.platformdynamic.PlatformInternalImpl;

public class PlatformFactory {
    public static PlatformInternal getPlatformInternal(Context context) {
        return new PlatformInternalImpl(new PlatformInternalDynamicImpl(context));
    }
}
