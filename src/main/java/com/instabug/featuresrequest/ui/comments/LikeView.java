/*
 * Screen contract the like presenter drives: loading indicator, a page of requests, the empty
 * state, and redrawing one updated request; its view context is a Fragment.
 */
package com.instabug.featuresrequest.ui.comments;

import androidx.fragment.app.Fragment;

import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.models.FeatureRequestsPage;
import com.instabug.library.core.ui.BaseContract;

public interface LikeView extends BaseContract.View<Fragment> {
    void hideLoading();

    void showLoading();

    void showFeatureRequests(FeatureRequestsPage requestsPage);

    void showEmptyState();

    void hideEmptyState();

    void updateFeatureRequest(FeatureRequest request);
}
