package com.torvelix.pratik.context

import android.annotation.SuppressLint
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Adapt vibrate to current platform version.
 *
 * @param duration : vibration effect milliseconds
 * @param amplitude : vibration effect strength
 */
@SuppressLint("MissingPermission")
fun Vibrator.vibrateCompat(duration: Long, amplitude: Int) {
    // Amplitude is only supported from O, as 1..255 or DEFAULT_AMPLITUDE; older devices vibrate
    // for duration only.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrate(VibrationEffect.createOneShot(duration, amplitude))
    } else {
        vibrate(duration)
    }
}
