/*
 * Puts sound playback behind one call that takes no arguments.
 */
package com.briritia.taxiclient.repositories.sound

interface SoundRepository {
    fun playSound()
}
