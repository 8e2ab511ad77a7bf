/*
 * Drives a paged feature-request list whose items, current page and has-more flag live in the
 * shared controller `model`. loadPage checks that the feature is enabled and the device is online,
 * then asks the network service for a page. It parses the JSON, optionally resets the model, and
 * appends the items. It then advances the page or clears has-more and refreshes the view through
 * fetchFeatureRequests; failures go to showError. The constructor starts the first load and
 * subscribes to the event bus. Votes store the status in the cache, save it, start the vote
 * service, post on the bus and notify the adapter.
 */
package com.instabug.featuresrequest.ui.list.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.cache.FeatureRequestCacheManager;
import com.instabug.featuresrequest.eventbus.FeatureRequestsEventBus;
import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.models.FeatureRequestResponse;
import com.instabug.featuresrequest.network.service.FeatureRequestsNetworkService;
import com.instabug.featuresrequest.network.service.FeaturesRequestVoteService;
import com.instabug.featuresrequest.settings.FeatureRequestSettings;
import com.instabug.featuresrequest.ui.requests.FeatureRequestListController;
import com.instabug.featuresrequest.utils.FeatureRequestsCacheManager;
import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.network.NetworkManager;
import com.instabug.library.network.Request;
import com.instabug.library.util.InstabugSDKLogger;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class FeatureRequestListPresenter extends BasePresenter<FeatureRequestsView> implements BaseContract.Presenter {
    /**
     * Package-private so subclasses in this package can reach it. loadPage, refresh and resetList
     * change its list, page and has-more state.
     */
    FeatureRequestListController model;

    public FeatureRequestListPresenter(FeatureRequestsView view, FeatureRequestListController model, boolean openToHighestRank) {
        super(view);
        this.model = model;
        // The first load uses the controller's current page, no cache and no list clearing. The
        // saved setting supplies the sort argument, and the constructor's openToHighestRank flag
        // is passed as the bottom-condition argument.
        loadPage(model, model.getPage(), false, FeatureRequestSettings.isOpenToHighestRank(), openToHighestRank, false);
        subscribeToEvents();
    }

    private void startVoteService() {
        Context context = view.get().getViewContext().getContext();
        if (context != null)
            FeaturesRequestVoteService.start(context, new Intent(context, FeaturesRequestVoteService.class));
    }

    private void subscribeToEvents() {
        // Receives every FeatureRequest posted on the bus, including those posted by this
        // presenter's own votes.
        FeatureRequestsEventBus.getInstance().subscribe(new Consumer<FeatureRequest>() {
            @Override
            public void accept(FeatureRequest featureRequest) {
                // The delayed refresh is scheduled only when the model already holds requests.
                if (model.getFeatureRequests() != null && !model.getFeatureRequests().isEmpty()) {
                    // Delays the refresh by one second
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The view may be detached during the delay, so it is checked again.
                            if (view.get() != null)
                                view.get().finishRefresh();
                        }
                    }, 1000);
                }
            }
        });
    }

    /**
     * Makes no network call. It only adjusts the view after a page load: it stops the refresh
     * indicator, then picks a state based on the item count and connectivity.
     */
    protected void fetchFeatureRequests() {
        if (view.get() == null) return;

        view.get().setRefreshing(false);

        if (getItemCount() == 0) {
            // check connectivity
            if (NetworkManager.isOnline(view.get().getViewContext().getContext())) {
                view.get().showLoading();
            } else {
                view.get().hideEmptyView();
            }
        } else {
            if (view.get() != null)
                view.get().showEmptyView();
        }
    }

    /**
     * Called on load failure. It stops the refresh indicator, then either hides the empty view
     * when there are no items or shows the error title and the add button.
     */
    protected void showError() {
        if (view.get() == null) return;

        view.get().setRefreshing(false);

        if (getItemCount() == 0) {
            view.get().hideEmptyView();
        } else {
            view.get().showError(view.get().getViewContext().getString(R.string.feature_requests_error_state_title));
            if (view.get() != null)
                view.get().showAddFeatureRequest();
        }
    }

    /**
     * opens Feature Request details view.
     *
     * @param position item position
     */
    public void openFeatureRequest(int position) {
        // The position must be valid in the model, and the view must still be attached.
        view.get().showFeatureRequestDetails(model.getFeatureRequest(position));
    }

    /**
     * Shows IB Branding view.
     */
    public void showBranding() {
        if (view == null) return;

        // This local shadows the field and holds the dereferenced view so the rest of the method
        // uses one instance.
        FeatureRequestsView view = this.view.get();
        if (view != null) {
            // White labeling enabled leads to showLoadMore; any other state leads to
            // onRefreshFinished.
            if (InstabugCore.getFeatureState(Feature.WHITE_LABELING) == Feature.State.ENABLED) {
                view.showLoadMore();
            } else {
                view.onRefreshFinished();
            }
        }
    }

    public void refresh() {
        // Has-more is reset first so that a later loadMore can fetch again.
        model.setHasMore(true);
        if (NetworkManager.isOnline(Instabug.getApplicationContext())) {
            view.get().hideProgress();
            view.get().hideLoading();
            // Reloads page 1 with shouldClearList set. The model is therefore reset only when a
            // non-empty response arrives, and the old items stay if the request fails or returns
            // nothing.
            loadPage(model, 1, false, FeatureRequestSettings.isOpenToHighestRank(), view.get().isAtBottom(), true);
        } else if (model.getCount() == 0) {
            // check connectivity
            if (NetworkManager.isOnline(Instabug.getApplicationContext())) {
                view.get().showLoading();
            } else {
                view.get().hideEmptyView();
            }
        } else {
            // Offline with items already loaded: the no-internet state is shown and the list is
            // cleared.
            if (view.get() != null) {
                view.get().showNoInternet();
                view.get().clearList();
            }
        }
    }

    public void showLoadMore() {
        view.get().hideRefreshing();
    }

    public void resetList() {
        model.reset();
    }

    public void bindItem(int position, FeatureRequestViewHolder viewHolder) {
        FeatureRequest request = model.getFeatureRequest(position);
        viewHolder.setTitle(request.getTitle());
        viewHolder.setStatus(request);
        viewHolder.setCommentCount(request.getCommentsCount());
        viewHolder.setVoteCount(request.getLikesCount());
        viewHolder.setDate(request.getDate());
        viewHolder.setLiked(request.isLiked());
        // The listener gets the model's own request object, so a vote changes the same instance
        // this list reads from.
        viewHolder.setOnVoteClickListener(request);
    }

    /**
     * Only the vote status changes here; the liked flag and the likes count are left as they are.
     */
    public void voteUp(FeatureRequest request) {
        request.setUserVoteStatus(FeatureRequest.VoteStatus.USER_VOTED_UP);
        FeatureRequestCacheManager.addFeature(request);
        FeatureRequestCacheManager.saveCacheToDisk();
        startVoteService();
        FeatureRequestsEventBus.getInstance().post(request);
        view.get().notifyDataSetChanged();
    }

    public void loadPage(FeatureRequestListController model, int page, boolean canUseCache, boolean openToHighestRank, boolean isBottomCondition, final boolean shouldClearList) {
        // No request is made when the feature is off or the device is offline. The view only
        // switches between the empty view, with no items, and the add button, with items.
        if (!FeatureRequestsCacheManager.isFeatureRequestsEnabled() || !NetworkManager.isOnline(Instabug.getApplicationContext())) {
            if (model.getCount() == 0) {
                view.get().hideEmptyView();
            } else {
                view.get().showAddFeatureRequest();
            }

            return;
        }

        // The refresh indicator appears only for the first page; later pages load without it.
        if (page == 1) {
            view.get().setRefreshing(true);
        }

        FeatureRequestsNetworkService.getInstance().fetchFeatureRequests(
                Instabug.getApplicationContext(), page, canUseCache, openToHighestRank, isBottomCondition, new Request.Callbacks<JSONObject, Throwable>() {
                    @Override
                    public void onSucceeded(JSONObject jsonObject) {
                        try {
                            FeatureRequestResponse featureRequestResponse = FeatureRequestResponse.fromJson(jsonObject);

                            // A null or empty response leaves the list, page and has-more flag
                            // unchanged. The view is still updated below.
                            if (featureRequestResponse != null && featureRequestResponse.getFeatureRequestList().size() > 0) {
                                // The reset happens only after a successful, non-empty response,
                                // so the old items stay until new ones replace them.
                                if (shouldClearList)
                                    model.reset();
                                model.setFeatureRequests(featureRequestResponse.getFeatureRequestList());
                                // If page 2 reports a next page, nextPage is called so the next
                                // loadMore requests the following page. Otherwise has-more is
                                // cleared and loadMore stops fetching.
                                if (featureRequestResponse.hasNextPage()) {
                                    model.nextPage();
                                } else {
                                    model.setHasMore(false);
                                }
                            }
                            fetchFeatureRequests();

                        } catch (JSONException e) {
                            // A parse failure goes to the same path as a network failure.
                            onFailed(e);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        // Logs the failure's message under this class's tag, then updates the view
                        // through showError.
                        InstabugSDKLogger.e(FeatureRequestListPresenter.class, throwable.getMessage());
                        showError();
                    }
                }
        );
    }

    /**
     * Mirrors voteUp but records USER_UN_VOTED; the liked flag and count are not touched.
     */
    public void voteDown(FeatureRequest request) {
        request.setUserVoteStatus(FeatureRequest.VoteStatus.USER_UN_VOTED);
        FeatureRequestCacheManager.addFeature(request);
        FeatureRequestCacheManager.saveCacheToDisk();
        startVoteService();
        FeatureRequestsEventBus.getInstance().post(request);
        view.get().notifyDataSetChanged();
    }

    /**
     * Gets total number of feature requests in model.
     *
     * @return int
     */
    public int getItemCount() {
        return model.getCount();
    }

    public void retry() {
        refresh();
    }

    public void refreshList() {
        view.get().hideLoading();
        refresh();
    }

    public boolean hasMorePages() {
        return model.isHasMore();
    }

    public void loadMore() {
        // Requests the controller's current page, which the last successful load advanced, and
        // appends to the list without clearing it.
        if (model.isHasMore()) {
            view.get().showSnackbar();

            loadPage(model, model.getPage(), false, FeatureRequestSettings.isOpenToHighestRank(), view.get().isAtBottom(), false);
        } else {
            // With no more pages, loadMore asks the view to clear its list instead of fetching.
            view.get().clearList();
        }
    }

}
