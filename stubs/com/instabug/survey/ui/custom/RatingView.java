// A stand-in for Instabug's star rating view, with only the members the project's survey code calls: a
// rating bar that tells its listener of the ratings the user gives.
package com.instabug.survey.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class RatingView extends RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChanged(RatingView ratingView, float rating, boolean fromUser);
    }

    private OnRatingChangeListener listener;

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser && listener != null) {
                listener.onRatingChanged(this, rating, true);
            }
        });
    }

    public void setOnRatingBarChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    /** The listener hears of the rating only when it comes from the user. */
    public void setRating(float rating, boolean fromUser) {
        setRating(rating);
        if (fromUser && listener != null) {
            listener.onRatingChanged(this, rating, true);
        }
    }
}
