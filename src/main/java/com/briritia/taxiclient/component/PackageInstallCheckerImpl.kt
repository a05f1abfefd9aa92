/*
 * Checks installation by asking the package manager for the package's group ids. Any thrown error,
 * including an unknown package, yields false.
 */
package com.briritia.taxiclient.component

import android.content.Context

class PackageInstallCheckerImpl(
    private val context: Context
) : PackageInstallChecker {

    override fun isInstalled(packageName: String): Boolean {
        return try {
            context.packageManager.getPackageGids(packageName)
            true
        } catch (e: Throwable) {
            false
        }
    }
}
