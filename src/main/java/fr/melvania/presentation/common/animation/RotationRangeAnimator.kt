package fr.melvania.presentation.common.animation

import android.view.View

/**
 * Animator to specifically handle rotations between start & end.
 *
 * @param startRotation range start (float)
 * @param endRotation range end (float)
 * @param listener [CustomAnimationListener]
 * @param targets views to animate
 * @constructor Calls [AbstractSingleValueRangeAnimator]
 */
class RotationRangeAnimator(
    startRotation: Float,
    endRotation: Float,
    fraction: Float,
    totalDuration: Float,
    listener: CustomAnimationListener?,
    vararg targets: View
) : AbstractSingleValueRangeAnimator(startRotation, endRotation, fraction, totalDuration, listener, *targets) {

    /**
     * The start state is whatever applyFraction yields for fraction 0.
     */
    override fun applyStartState() = applyFraction(0.0f)

    override fun applyValue(value: Float) {
        // Every animated view gets the same rotation value, in degrees.
        views.forEach { it.rotation = value }
    }
}
