/*
 * Fades views by setting their alpha, and can switch them between VISIBLE and GONE at the ends of
 * the range.
 */
package fr.melvania.presentation.common.animation;

import android.view.View;

public class AlphaRangeAnimator extends AbstractSingleValueRangeAnimator {
    private final boolean toggleVisibility;

    public AlphaRangeAnimator(float start, float end, float startValue, float endValue, boolean toggleVisibility, CustomAnimationListener listener, View... views) {
        super(start, end, startValue, endValue, listener, views);
        this.toggleVisibility = toggleVisibility;
    }

    @Override
    protected void applyValue(float value) {
        for (View view : views) {
            view.setAlpha(value);
        }
    }

    @Override
    public void applyStartState() {
        if (toggleVisibility) {
            // With toggling on, a fade that starts at zero leaves the views GONE at full alpha
            // until notifyStart shows them.
            if (startValue == 0f) {
                applyVisibility(false, true);
            }
        }
        else {
            applyFraction(0f);
        }
    }

    @Override
    protected void notifyEnd() {

        if (toggleVisibility) {
            final float endV = startValue + valueRange;
            // Only an end of exactly 0 or 1 changes visibility: 0 hides the views and 1 shows
            // them, and both reset alpha to 1. Any other end keeps the last applied alpha.
            if (endV == 0f || endV == 1f) {
                applyVisibility(endV == 1f, true);
            }
        }
        else {
            applyFraction(1f);
        }
        super.notifyEnd();
    }

    @Override
    protected void notifyStart() {
        // Views become VISIBLE before the first value is applied, and their alpha is left as it
        // is.
        applyVisibility(true, false);
        super.notifyStart();
    }

    private void applyVisibility(boolean visible, boolean setAlpha) {
        for (View view : views) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (setAlpha) {
                view.setAlpha(1f);
            }
        }
    }
}
