/*
 * Plays one raw sound resource through a single-stream SoundPool; loading a new resource unloads
 * the previous one first.
 */
package com.torvelix.pratik.utils.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.annotation.RawRes

class SoundManagerImpl(private val context: Context) : SoundManager {

    // One stream: a new play() of a short tick replaces the one still sounding.
    private val soundPool = SoundPool.Builder()
        .setMaxStreams(1)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build())
        .build()

    private var soundId: Int? = null

    override fun load(@RawRes soundRes: Int) {
        soundId?.let { soundPool.unload(it) }
        // Loading is asynchronous, so a play() made before it finishes can stay silent.
        soundId = soundPool.load(context, soundRes, 1)
    }

    override fun play() {
        // Full volume on both channels, no loop, normal rate.
        soundId?.let { soundPool.play(it, 1f, 1f, 1, 0, 1f) }
    }
}
