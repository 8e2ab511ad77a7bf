/*
 * Sends feature-request comment traffic through the timeline service and turns its untyped
 * callbacks into typed ResponseCallback results. One shared instance, reached through getInstance,
 * holds the application context that every service call uses. A fetch first delivers any cached
 * page, then the parsed server page, so a caller may get onSuccess twice. A send hands back the
 * raw JSON response. Server failures are logged and passed to onError.
 */
package com.instabug.featuresrequest.network.comments;

import android.content.Context;

import com.instabug.featuresrequest.cache.TimelineCacheManager;
import com.instabug.featuresrequest.models.FeatureRequestsPage;
import com.instabug.featuresrequest.models.NewComment;
import com.instabug.featuresrequest.network.service.TimelineService;
import com.instabug.library.network.Request;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentsNetworkManager {

    /**
     * Context passed to every TimelineService call; getInstance stores the application context
     * here.
     */
    private Context context;
    private static CommentsNetworkManager instance;

    public CommentsNetworkManager(Context context) {
        this.context = context;
    }

    /**
     * Lazily creates one shared instance. The application context from the first call is kept, and contexts
     * passed later are ignored.
     */
    public static CommentsNetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new CommentsNetworkManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Takes the id of the feature request whose comments are wanted. On success the callback gets
     * a page stamped with that id; on failure it gets the throwable from the service.
     */
    public void fetchComments(final long requestId, final ResponseCallback<FeatureRequestsPage> callback) {
        // cached comments are delivered first, then refreshed from the server
        FeatureRequestsPage page = TimelineCacheManager.getComments(requestId);
        if (page != null) {
            callback.onSuccess(page);
        }
        try {
            TimelineService.getInstance().fetchTimeline(context, requestId, new Request.Callbacks() {
                @Override
                public void onSucceeded(Object responseObject) {
                    try {
                        // A response that fails to parse is reported through onError.
                        FeatureRequestsPage page = FeatureRequestsPage.fromJson(((JSONObject) responseObject));
                        page.setFeatureId(requestId);
                        callback.onSuccess(page);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onError(e);
                    }
                }

                @Override
                public void onFailed(Object throwableObject) {
                    // The failure object is cast to Throwable, so the service must report failures
                    // as Throwable instances; any other object would raise ClassCastException
                    // here.
                    InstabugSDKLogger.e(this, ((Throwable) throwableObject).getMessage(), (Throwable) throwableObject);
                    callback.onError((Throwable) throwableObject);
                }
            });
        } catch (JSONException e) {
            InstabugSDKLogger.e(this, e.getMessage(), e);
        }
    }

    /**
     * Posts a new comment through TimelineService.addComment and passes the server's JSON reply to
     * the callback without parsing it.
     */
    public void sendFeatureRequest(NewComment comment, final ResponseCallback<JSONObject> callback) {

        try {
            TimelineService.getInstance().addComment(context, comment, new Request.Callbacks() {
                @Override
                public void onSucceeded(Object responseObject) {
                    callback.onSuccess(((JSONObject) responseObject));
                }

                @Override
                public void onFailed(Object throwableObject) {
                    InstabugSDKLogger.e(this, ((Throwable) throwableObject).getMessage(), (Throwable) throwableObject);
                    callback.onError((Throwable) throwableObject);
                }
            });
        } catch (JSONException e) {
            InstabugSDKLogger.e(this, e.getMessage(), e);
        }
    }


}
