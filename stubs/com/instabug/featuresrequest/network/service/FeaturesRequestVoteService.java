// A stand-in for Instabug's vote sync service: it sends the cached votes to the in-memory server of
// FeatureRequestsService and drops them from the cache.
package com.instabug.featuresrequest.network.service;

import android.content.Context;
import android.content.Intent;

import com.instabug.featuresrequest.cache.FeatureRequestCacheManager;
import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.library.network.InstabugNetworkBasedBackgroundService;

import org.json.JSONException;

public class FeaturesRequestVoteService extends InstabugNetworkBasedBackgroundService {

    public static void start(Context context, Intent intent) {
        context.startService(intent);
    }

    @Override
    protected void runBackgroundTask() throws JSONException {
        for (FeatureRequest request : FeatureRequestCacheManager.getFeatures()) {
            FeatureRequestsService.getInstance().vote(request.getId(), request.getUserVoteStatus() == FeatureRequest.VoteStatus.USER_VOTED_UP);
            FeatureRequestCacheManager.deleteFeature(request);
        }
        FeatureRequestCacheManager.saveCacheToDisk();
    }
}
