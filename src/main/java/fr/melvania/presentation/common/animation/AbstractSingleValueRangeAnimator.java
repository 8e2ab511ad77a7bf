/*
 * Turns the rescaled fraction into one linearly interpolated value for subclasses to apply.
 */
package fr.melvania.presentation.common.animation;

import android.view.View;

public abstract class AbstractSingleValueRangeAnimator extends AbstractRangeAnimator {
    protected final float startValue;
    protected final float valueRange;

    public AbstractSingleValueRangeAnimator(float start, float end, float startValue, final float endValue, final CustomAnimationListener listener, View... views) {
        super(start, end, listener, views);
        this.startValue = startValue;
        this.valueRange = endValue - startValue;
    }

    @Override
    protected final void applyFraction(float fraction) {
        // For example, startValue 100, endValue 300 and fraction 0.5 give 100 + 200 * 0.5 = 200.
        applyValue(startValue + (valueRange * fraction));
    }

    protected abstract void applyValue(float value);
}
