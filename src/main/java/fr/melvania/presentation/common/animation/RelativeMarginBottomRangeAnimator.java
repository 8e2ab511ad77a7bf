/*
 * Animates the bottom margin of views held in a ConstraintLayout from a start value to an end
 * value.
 */
package fr.melvania.presentation.common.animation;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RelativeMarginBottomRangeAnimator extends AbstractSingleValueRangeAnimator {
    /**
     * Package-private, so only code in this package, such as the builder, can create it.
     */
    RelativeMarginBottomRangeAnimator(float start, float end, float startScale, float endScale, CustomAnimationListener listener, View... views) {
        super(start, end, startScale, endScale, listener, views);
    }

    @Override
    protected void applyValue(float value) {
        for (View view : views) {
            // The cast throws ClassCastException for a view whose layout params are of another
            // type.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            // The value is truncated toward zero, so 12.7 becomes a 12-pixel margin.
            params.bottomMargin = (int) value;
            view.setLayoutParams(params);
        }
    }

    @Override
    public void applyStartState() {
        applyFraction(0f);
    }
}
