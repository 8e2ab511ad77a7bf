/*
 * Backs a single feature-request screen: it loads a page of requests through the comments network
 * manager and flips the user's vote on one request. The page goes back through onSuccess, which
 * shows the items or the empty state, or through onError. toggleLike updates the liked flag and
 * count, then stores the vote status in the feature-request cache, writes that cache to disk,
 * starts the vote service and posts the request on the event bus. List screens subscribed to that
 * bus can then react to the change.
 */
package com.instabug.featuresrequest.ui.comments;

import android.content.Context;
import android.content.Intent;

import com.instabug.featuresrequest.cache.FeatureRequestCacheManager;
import com.instabug.featuresrequest.eventbus.FeatureRequestsEventBus;
import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.models.FeatureRequestsPage;
import com.instabug.featuresrequest.network.comments.CommentsNetworkManager;
import com.instabug.featuresrequest.network.comments.ResponseCallback;
import com.instabug.featuresrequest.network.service.FeaturesRequestVoteService;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;

public class LikePresenter extends BasePresenter<LikeView> implements ResponseCallback<FeatureRequestsPage>, BaseContract.Presenter {


    /**
     * Set once in the constructor from the shared manager for the view's context;
     * loadFeatureRequest reuses it and passes this presenter as the callback.
     */
    private CommentsNetworkManager requestManager;

    public LikePresenter(LikeView fragment) {
        super(fragment);
        // The view must already expose a view context with a usable Context here, because the
        // manager is looked up during construction.
        requestManager = CommentsNetworkManager.getInstance(fragment.getViewContext().getContext());
    }

    private void startVoteService() {
        // The vote service is started only when the view still yields a Context.
        Context context = view.get().getViewContext().getContext();
        if (context != null)
            FeaturesRequestVoteService.start(context, new Intent(context, FeaturesRequestVoteService.class));
    }


    /**
     * The vote status is set before the cache write, and the cache is saved to disk before the
     * service starts. This way the stored copy already carries the new vote when the service is
     * launched.
     */
    private void likeRequest(FeatureRequest request) {
        // Save record to feature requests cache
        request.setUserVoteStatus(FeatureRequest.VoteStatus.USER_VOTED_UP);
        FeatureRequestCacheManager.addFeature(request);
        FeatureRequestCacheManager.saveCacheToDisk();
        startVoteService();
        FeatureRequestsEventBus.getInstance().post(request);
    }

    /**
     * Same sequence as likeRequest, but it records USER_UN_VOTED instead of USER_VOTED_UP.
     */
    private void unlikeRequest(FeatureRequest request) {
        request.setUserVoteStatus(FeatureRequest.VoteStatus.USER_UN_VOTED);
        FeatureRequestCacheManager.addFeature(request);
        FeatureRequestCacheManager.saveCacheToDisk();
        startVoteService();
        FeatureRequestsEventBus.getInstance().post(request);
    }

    public void showLoading() {
        if (view.get() != null) {
            view.get().showLoading();
        }
    }

    public void loadFeatureRequest(long requestId) {
        requestManager.fetchComments(requestId, this);
    }

    /**
     * Flips the local state and adjusts the count by one. For example, a liked request with 5
     * likes becomes unliked with 4 and is recorded as USER_UN_VOTED; an unliked one with 5 becomes
     * liked with 6 and USER_VOTED_UP. The count has no floor.
     */
    public void toggleLike(FeatureRequest request) {
        if (request.isLiked()) {
            request.setLiked(false);
            request.setLikesCount(request.getLikesCount() - 1);
            unlikeRequest(request);
        } else {
            request.setLiked(true);
            request.setLikesCount(request.getLikesCount() + 1);
            likeRequest(request);
        }

        if (view.get() != null) {
            view.get().updateFeatureRequest(request);
        }
    }

    @Override
    public void onSuccess(FeatureRequestsPage featureRequestsPage) {
        // The response can arrive after the view is gone, so it is dropped in that case.
        if (view.get() == null) return;
        // A null or empty item list counts as empty. hideLoading is called only on the non-empty
        // path.
        if (featureRequestsPage.getItems() != null && featureRequestsPage.getItems().size() > 0) {
            view.get().showFeatureRequests(featureRequestsPage);
            view.get().hideLoading();
        } else {
            view.get().showEmptyState();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Failures are only printed, and the view is not told, so any loading state it shows stays
        // as it is.
        throwable.printStackTrace();
    }

}
