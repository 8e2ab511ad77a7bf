package fr.melvania.presentation.common.animation

/**
 * Animation listener called on end of animation
 *
 * @constructor
 * Call on end of animation the [action] property
 *
 * @property action the runnable called on end of animation
 */
class CustomEndAnimationListener(private val action: Runnable) : CustomAnimationListener() {

    /**
     * Runs the base end handling first, then the action, on every end.
     */
    override fun onEnd() = super.onEnd().also { action.run() }
}
