package com.briritia.taxiclient.utils.extensions

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StringMd5Test {
    @Test
    fun md5KeepsLeadingZerosTo32Digits() {
        // md5("363") starts with a zero nibble, which BigInteger.toString(16) would drop
        assertEquals("00411460f7c92d2124a67ea0f4cb5f85", "363".md5())
        assertEquals("5d41402abc4b2a76b9719d911017c592", "hello".md5())
    }
}
