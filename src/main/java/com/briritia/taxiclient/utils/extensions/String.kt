/*
 * Hashes a string's bytes with MD5 and returns the digest as 32 lowercase hex characters.
 */
package com.briritia.taxiclient.utils.extensions

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@Throws(NoSuchAlgorithmException::class)
fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    // Signum 1 reads the 16 digest bytes as a positive number. toString(16) drops leading zeros,
    // so a digest starting with byte 0x0A gives 31 characters, and padStart restores 32.
    val bigInt = BigInteger(1, md.digest(this.toByteArray()))
    return bigInt.toString(16).padStart(32, '0')
}
