package com.briritia.platformhuawei

/**
 * Unlike the platformdynamic BaseImpl, this one keeps default identity equality.
 */
open class BaseImpl<T>(internal val instance: T) {
    companion object {
        // Returns the SDK object held by a wrapper
        fun <G, P> unwrap(obj: P): G {
            return (obj as BaseImpl<G>).instance
        }
    }
}
