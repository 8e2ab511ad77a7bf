package com.instabug.featuresrequest.ui.comments;

/**
 * Contract of the feature request detail screen, whose comments list asks it to show the error state.
 */
public interface LikeContract {

    interface LikeView extends com.instabug.featuresrequest.ui.comments.LikeView {
        void showError();
    }
}
