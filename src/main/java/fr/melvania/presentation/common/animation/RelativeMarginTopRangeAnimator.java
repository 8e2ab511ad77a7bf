package fr.melvania.presentation.common.animation;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Animates the top margin of views held in a RelativeLayout from a start value to an end value.
 */
public class RelativeMarginTopRangeAnimator extends AbstractSingleValueRangeAnimator {
    public RelativeMarginTopRangeAnimator(float start, float end, float startScale, float endScale, CustomAnimationListener listener, View... views) {
        super(start, end, startScale, endScale, listener, views);
    }

    @Override
    protected void applyValue(float value) {
        for (View view : views) {
            // The cast throws ClassCastException for a view whose layout params are not
            // RelativeLayout params.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Truncated toward zero, so 8.9 gives an 8-pixel margin.
            params.topMargin = (int) value;
            view.setLayoutParams(params);
        }
    }

    @Override
    public void applyStartState() {
        // Sets the start margin at once, as the builder's applyStartState does.
        applyFraction(0f);
    }
}
