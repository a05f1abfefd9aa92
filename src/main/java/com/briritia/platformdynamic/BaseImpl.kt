/*
 * Wraps an SDK object so platform interfaces can be implemented over it. Two wrappers are equal,
 * and hash alike, exactly when their wrapped objects are equal.
 */
package com.briritia.platformdynamic

open class BaseImpl<T>(val instance: T) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseImpl<*>) return false
        if (instance != other.instance) return false
        return true
    }

    override fun hashCode(): Int {
        return instance?.hashCode() ?: 0
    }

    companion object {
        // Returns the SDK object held by a wrapper
        fun <G, P> unwrap(obj: P): G {
            // The cast is unchecked. A non-BaseImpl argument throws ClassCastException, while a
            // wrong G only fails where the result is used.
            return (obj as BaseImpl<G>).instance
        }
    }
}
