package fr.melvania.presentation.common.animation;

import android.view.View;
import android.view.ViewGroup;

public class HeightScaleRangeAnimator extends AbstractSingleValueRangeAnimator {

    public HeightScaleRangeAnimator(float start, float end, float startValue, float endValue, CustomAnimationListener listener, View... views) {
        super(start, end, startValue, endValue, listener, views);
    }

    @Override
    protected void applyValue(float value) {
        for (View view : views) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Truncated to whole pixels. The view must already have layout params.
            lp.height = (int) value;
            view.setLayoutParams(lp);
        }
    }

    @Override
    public void applyStartState() {
        applyFraction(0f);
    }

    @Override
    protected void notifyEnd() {
        // Snaps to the end value, which update() does not apply itself, then lets super.notifyEnd
        // fire the listener's onEnd.
        applyFraction(1f);
        super.notifyEnd();
    }
}
