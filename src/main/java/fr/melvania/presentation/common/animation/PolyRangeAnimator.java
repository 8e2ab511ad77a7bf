/*
 * Drives several range animators from one ValueAnimator that runs a fraction from 0 to 1. Each
 * frame hands the current animated fraction to every registered animator, and each reacts only
 * inside its own sub-range, so staggered fades and margin or height changes share one duration.
 * Instances come only from the Builder, which collects animators and can apply a start state
 * before running. The optional overall listener gets start and end around all of them.
 */
package fr.melvania.presentation.common.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PolyRangeAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    private List<AbstractRangeAnimator> animators = new ArrayList<>();
    private CustomAnimationListener listener;

    /**
     * Registers itself as both update and lifecycle listener, so this class alone handles every
     * frame.
     */
    private PolyRangeAnimator() {
        setFloatValues(0, 1);
        addUpdateListener(this);
        addListener(this);
    }

    public PolyRangeAnimator addAnimator(final AbstractRangeAnimator animator) {
        this.animators.add(animator);
        return this;
    }

    /**
     * Returns null when no animator has been added yet.
     */
    AbstractRangeAnimator getLastAnimator() {
        if (animators.size() == 0) {
            return null;
        }
        return animators.get(animators.size() - 1);
    }

    public PolyRangeAnimator setListener(final CustomAnimationListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        for (AbstractRangeAnimator rangeAnimator : animators) {
            rangeAnimator.reset();
        }
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (listener != null) {
            listener.onEnd();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Animators run in insertion order and all get the same fraction each frame.
        final float f = valueAnimator.getAnimatedFraction();
        for (AbstractRangeAnimator rangeAnimator : animators) {
            rangeAnimator.update(f);
        }
    }

    public static class Builder {

        private PolyRangeAnimator animator = null;
        /**
         * Set by every animation method so that build can reject an animator with nothing to run.
         */
        private boolean hasAnimation = false;

        public Builder() {
            animator = new PolyRangeAnimator();
        }

        public Builder heightScale(float start, float end, float startScale, float endScale, CustomAnimationListener listener, View... views) {
            hasAnimation = true;
            animator.addAnimator(new HeightScaleRangeAnimator(start, end, startScale, endScale, listener, views));
            return this;
        }

        /**
         * Always toggles visibility; alphaWithVisibility lets the caller choose.
         */
        public Builder alpha(float start, float end, float startAlpha, float endAlpha, CustomAnimationListener listener, View... views) {
            hasAnimation = true;
            animator.addAnimator(new AlphaRangeAnimator(start, end, startAlpha, endAlpha, true, listener, views));
            return this;
        }

        public Builder alphaWithVisibility(float start, float end, float startAlpha, float endAlpha, boolean showHitToggle, CustomAnimationListener listener, View... views) {
            hasAnimation = true;
            animator.addAnimator(new AlphaRangeAnimator(start, end, startAlpha, endAlpha, showHitToggle, listener, views));
            return this;
        }

        /**
         * The views must carry RelativeLayout params here, and ConstraintLayout params for
         * relativeMarginBottom, or the casts in those animators throw.
         */
        public Builder relativeMarginTop(float start, float end, float valueSrc, float valueDest, CustomAnimationListener listener, View... views) {
            hasAnimation = true;
            animator.addAnimator(new RelativeMarginTopRangeAnimator(start, end, valueSrc, valueDest, listener, views));
            return this;
        }

        public Builder relativeMarginBottom(float start, float end, float valueSrc, float valueDest, CustomAnimationListener listener, View... views) {
            hasAnimation = true;
            animator.addAnimator(new RelativeMarginBottomRangeAnimator(start, end, valueSrc, valueDest, listener, views));
            return this;
        }

        public Builder rotation(float start, float end, float valueSrc, float valueDest, CustomAnimationListener listener, View... views) {
            hasAnimation = true;
            animator.addAnimator(new RotationRangeAnimator(start, end, valueSrc, valueDest, listener, views));
            return this;
        }

        /**
         * Throws IllegalStateException when no animation method was called; duration, listener and
         * applyStartState do not count.
         */
        public PolyRangeAnimator build() {
            if (!hasAnimation){
                throw new IllegalStateException("Can't build a poly range animator without setting any animation. Call scale, alpha, etc before building.");
            }
            return animator;
        }

        public Builder duration(int duration) {
            animator.setDuration(duration);
            return this;
        }

        public Builder listener(final CustomAnimationListener listener) {
            animator.setListener(listener);
            return this;
        }

        /**
         * Acts only on the most recently added animator, so call it right after the animation
         * method it should affect. It does nothing if none was added.
         */
        public Builder applyStartState() {
            final AbstractRangeAnimator last = animator.getLastAnimator();
            if (last != null) {
                last.applyStartState();
            }
            return this;
        }
    }
}
