// A stand-in for Instabug's timeline service, with only the members the comments code calls: timelines and
// comments go to the in-memory server of FeatureRequestsService; a fetched timeline is cached.
package com.instabug.featuresrequest.network.service;

import android.content.Context;

import com.instabug.featuresrequest.cache.TimelineCacheManager;
import com.instabug.featuresrequest.models.FeatureRequestsPage;
import com.instabug.featuresrequest.models.NewComment;
import com.instabug.featuresrequest.network.FeatureRequestParams;
import com.instabug.library.network.Request;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.NoSuchElementException;

public class TimelineService {

    private static TimelineService instance;

    public static synchronized TimelineService getInstance() {
        if (instance == null) {
            instance = new TimelineService();
        }
        return instance;
    }

    /**
     * This stub answers at once on the calling thread from the in-memory server, whereas
     * Instabug's real timeline service sends an HTTP request and answers through the callbacks
     * later.
     */
    public void fetchTimeline(Context context, long featureId, Request.Callbacks<JSONObject, Throwable> callbacks) throws JSONException {
        JSONObject response = FeatureRequestsService.getInstance().timeline(featureId);
        if (response == null) {
            callbacks.onFailed(new NoSuchElementException("No feature request " + featureId));
            return;
        }
        FeatureRequestsPage page = FeatureRequestsPage.fromJson(response);
        page.setFeatureId(featureId);
        TimelineCacheManager.addComments(page);
        callbacks.onSucceeded(response);
    }

    public void addComment(Context context, NewComment comment, Request.Callbacks<JSONObject, Throwable> callbacks) throws JSONException {
        Request request = new Request("/feature_reqs/" + comment.getFeatureId() + "/comment", "POST");
        FeatureRequestParams.addParams(request, comment);
        JSONObject saved = FeatureRequestsService.getInstance().addComment(comment.getFeatureId(), request.getParameters());
        if (saved == null) {
            callbacks.onFailed(new NoSuchElementException("No feature request " + comment.getFeatureId()));
            return;
        }
        callbacks.onSucceeded(saved);
    }
}
