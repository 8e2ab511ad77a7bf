package com.instabug.featuresrequest.ui.list.presenter;

import com.instabug.featuresrequest.ui.requests.FeatureRequestListController;

/**
 * A class that has built in methods for loading feature requests, and refreshing the list
 * get total number of feature requests, binding item views
 */
public abstract class BaseFeatureRequestListPresenter extends FeatureRequestListPresenter {
    /**
     * Adds nothing. Construction runs the parent's initial page load and event subscription.
     */
    public BaseFeatureRequestListPresenter(FeatureRequestsView view, FeatureRequestListController model, boolean openToHighestRank) {
        super(view, model, openToHighestRank);
    }
}
