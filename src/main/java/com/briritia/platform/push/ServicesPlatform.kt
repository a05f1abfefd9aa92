/*
 * Identifies which push services platform produced a token.
 */
package com.briritia.platform.push

enum class ServicesPlatform {
    GOOGLE,
    HUAWEI
}
