/*
 * Sets out what the feature-request list presenter can ask of its screen: refresh and load-more
 * indicators, empty, error and no-internet states, list updates, and navigation to adding or
 * viewing a request. The view is backed by a Fragment.
 */
package com.instabug.featuresrequest.ui.list.presenter;

import androidx.fragment.app.Fragment;

import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.library.core.ui.BaseContract;

public interface FeatureRequestsView extends BaseContract.View<Fragment> {
    void notifyDataSetChanged();
    void onRefreshFinished();
    void showSnackbar();
    void showNoInternet();
    void showError(String message);
    void hideProgress();
    void hideEmptyView();
    void showAddFeatureRequest();
    void showFeatureRequestDetails(FeatureRequest featureRequest);
    void clearList();
    void setRefreshing(boolean isRefreshing);
    void hideLoading();
    void showLoading();
    void hideRefreshing();
    void showEmptyView();
    void showLoadMore();
    void finishRefresh();
    /**
     * Lets the presenter check whether the list is scrolled to its end, for example to decide when
     * to show load-more.
     */
    boolean isAtBottom();

}
