package com.briritia.taxiclient.repositories.sound

import android.content.Context
import android.media.MediaPlayer
import com.briritia.taxiclient.R

/**
 * Plays the new-order notification sound once per call.
 */
class SoundRepositoryImpl(private val context: Context) : SoundRepository {

    override fun playSound() {
        // MediaPlayer.create answers null when the sound cannot be prepared; then nothing plays.
        val player = MediaPlayer.create(context, R.raw.notification_sound_new_order) ?: return
        // Each player is released once its sound has finished.
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
