// A stand-in for Instabug's feature request list service, with only the member the list calls: pages are
// answered by the in-memory server of FeatureRequestsService, sorted by votes when openToHighestRank is
// set. canUseCache and isBottomCondition only tune the SDK's own caching, so every call is answered afresh.
package com.instabug.featuresrequest.network.service;

import android.content.Context;

import com.instabug.library.network.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class FeatureRequestsNetworkService {

    private static FeatureRequestsNetworkService instance;

    public static synchronized FeatureRequestsNetworkService getInstance() {
        if (instance == null) {
            instance = new FeatureRequestsNetworkService();
        }
        return instance;
    }

    public void fetchFeatureRequests(Context context, int page, boolean canUseCache, boolean openToHighestRank, boolean isBottomCondition, Request.Callbacks<JSONObject, Throwable> callbacks) {
        JSONObject response;
        try {
            response = FeatureRequestsService.getInstance().page(page, openToHighestRank);
        } catch (JSONException e) {
            callbacks.onFailed(e);
            return;
        }
        callbacks.onSucceeded(response);
    }
}
