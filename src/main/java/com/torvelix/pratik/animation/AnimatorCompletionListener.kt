package com.torvelix.pratik.animation

import android.animation.Animator

/**
 * Provide a simple way to use onAnimationEnd() method
 * Other methods are override empty methods.
 */
class AnimatorCompletionListener(private val listener: (Animator) -> Unit) : Animator.AnimatorListener {

    /**
     * The only forwarded callback; Android also calls this after onAnimationCancel, so cancelled
     * animations reach the listener too.
     */
    override fun onAnimationEnd(animation: Animator) {
        listener.invoke(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Unused
    }

    override fun onAnimationCancel(animation: Animator) {
        // Unused
    }

    override fun onAnimationStart(animation: Animator) {
        // Unused
    }
}
