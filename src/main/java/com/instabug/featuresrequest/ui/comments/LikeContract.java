package com.instabug.featuresrequest.ui.comments;

/**
 * Contract of the feature request detail screen.
 */
public interface LikeContract {

    interface LikeView extends com.instabug.featuresrequest.ui.comments.LikeView {
        void showError();
    }
}
