/*
 * Moves a ProgressBar's progress from one value to another as the animation runs, setting it on
 * every animation frame.
 */
package fr.melvania.presentation.common.view.custom;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/**
 * Animates a progress bar between two values
 */
public class ProgressBarAnimation extends Animation {
    private ProgressBar progressBar;
    private float from;
    private float to;

    public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
        super();
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Linear blend of the two values; for example, from 20 to 80 at time 0.5 gives 50.
        float value = from + (to - from) * interpolatedTime;
        // The cast drops the fraction, so 50.9 shows as 50.
        progressBar.setProgress((int) value);
    }
}
