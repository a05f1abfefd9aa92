package com.mk.location

// Logging is disabled; the message supplier is never invoked.
internal fun log(method: () -> String ) {
}
