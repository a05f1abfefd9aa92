/*
 * Holds the PlatformInternal passed to init; reading platformInternal before init throws, since
 * the lateinit backing field is still unset.
 */
package com.briritia.platform

object PlatformEnv {
    @JvmStatic
    internal val platformInternal: PlatformInternal
        get() = _platformInternal

    @JvmStatic fun init(platformInternal: PlatformInternal) {
        _platformInternal = platformInternal
    }

    private lateinit var _platformInternal: PlatformInternal

}
