/*
 * Maps one shared progress fraction onto the sub-range [start, end] and hands the rescaled
 * fraction to subclasses. Start and end callbacks fire once per run until reset clears the flags.
 */
package fr.melvania.presentation.common.animation;

import android.view.View;

public abstract class AbstractRangeAnimator {
    protected final float start;
    protected final float end;
    protected final float length;

    private boolean started = false;
    private boolean finished = false;

    private CustomAnimationListener listener;
    protected View[] views;

    public AbstractRangeAnimator(float start, float end, CustomAnimationListener listener, final View... views) {
        this.start = start;
        this.end = end;
        this.length = end - start;
        this.listener = listener;
        this.views = views;
    }

    protected void notifyEnd() {
        if (listener != null) {
            listener.onEnd();
        }
    }

    protected void notifyStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    public void reset() {
        this.started = false;
        this.finished = false;
    }

    protected abstract void applyFraction(float fraction);

    public abstract void applyStartState();

    /**
     * Below start nothing happens. The first call at or past start fires onStart. At or past end,
     * onEnd fires instead of a value being applied, so subclasses snap to their end state in
     * notifyEnd. One jump past end fires both.
     */
    public void update(final float fraction) {
        if (!finished && !(fraction < start)) {

            if (!started) {
                started = true;
                notifyStart();
            }

            if (!finished) {
                if (fraction >= end) {
                    finished = true;
                    notifyEnd();
                }
                else {
                    // Rescales into 0..1: start 0.25, end 0.75 and fraction 0.5 give 0.5. A zero
                    // length never divides, since such a fraction already counts as at end.
                    applyFraction((fraction - start) / length);
                }
            }
        }
    }

}
