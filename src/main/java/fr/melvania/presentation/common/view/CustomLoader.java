/*
 * Image view that spins its drawable continuously around its center whenever it is visible. The
 * rotation is built once per instance, and setVisibility starts or stops it. The animating flag
 * keeps repeated start requests from restarting the spin from zero. setDuration changes the time
 * per turn and restarts a running spin so the new value takes effect at once.
 */
package fr.melvania.presentation.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * <p>
 * Simple custom loading view that keeps rotating its image while visible.
 * </p>
 */
public class CustomLoader extends AppCompatImageView {

    // -----------------------------------------------
    // DATA
    // -----------------------------------------------
    private RotateAnimation rotateAnimation;

    /**
     * Flag that tracks if the animation is active.
     */
    private boolean animating = false;

    // -----------------------------------------------
    // CONSTRUCTORS
    // -----------------------------------------------
    public CustomLoader(Context context) {
        super(context);
        initAnimation();
    }

    public CustomLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimation();
    }

    public CustomLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimation();
    }

    // -----------------------------------------------
    // PRIVATE METHODS
    // -----------------------------------------------

    /**
     * Initialize the animation.
     */
    private void initAnimation() {
        // Full turn pivoting at half width and half height, linear so the speed stays constant,
        // repeating forever at 800 ms per turn by default.
        rotateAnimation = new RotateAnimation(0.f, 360.f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(800);
        // A loader that is already visible when created starts spinning immediately, without
        // waiting for a setVisibility call.
        if (getVisibility() == View.VISIBLE) {
            startAnimating();
        }
    }

    // -----------------------------------------------
    // PUBLIC METHODS
    // -----------------------------------------------

    /**
     * Stop and start the animation
     */
    public void restartAnimation() {
        stopAnimating();
        startAnimating();
    }

    /**
     * Start loader animation
     */
    public void startAnimating() {
        // Calling startAnimation again would reset the rotation, so a repeated start is ignored
        // while one is running.
        if (!animating) {
            startAnimation(rotateAnimation);
            animating = true;
        }
    }

    /**
     * Stop loader animation
     */
    public void stopAnimating() {
        // Clearing is unconditional, so stopping an idle loader only resets the flag.
        clearAnimation();
        animating = false;
    }

    /**
     * Set the duration of the animation.
     *
     * @param duration The duration of the animation.
     */
    public void setDuration(int duration) {
        rotateAnimation.setDuration(duration);
        // Example: changing 800 to 400 while spinning restarts at once at two turns per second;
        // while stopped, the new value waits for the next start.
        if (animating) {
            restartAnimation();
        }
    }

    // -----------------------------------------------
    // OVERRIDDEN METHODS
    // -----------------------------------------------
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Both INVISIBLE and GONE stop the spin.
        if (visibility == View.VISIBLE) {
            startAnimating();
        } else {
            stopAnimating();
        }
    }
}
