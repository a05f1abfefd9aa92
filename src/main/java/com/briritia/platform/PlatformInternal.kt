/*
 * Adds nothing beyond PlatformInternalDynamic; PlatformEnv stores an instance of this type.
 */
package com.briritia.platform

interface PlatformInternal : PlatformInternalDynamic
