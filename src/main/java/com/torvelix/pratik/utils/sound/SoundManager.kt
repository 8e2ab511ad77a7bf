package com.torvelix.pratik.utils.sound

import androidx.annotation.RawRes

interface SoundManager {
    /**
     * The sound play() plays from then on.
     */
    fun load(@RawRes soundRes: Int)

    /**
     * Does nothing before load.
     */
    fun play()
}
