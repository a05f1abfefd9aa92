/*
 * Answers whether an app with a given package name is installed.
 */
package com.briritia.taxiclient.component

interface PackageInstallChecker {
    fun isInstalled(packageName: String): Boolean
}
