// A stand-in for Instabug's feature request service and, as there is no Instabug server here, for the server
// itself: the feature requests, their timelines and this user's votes are kept in memory, and each answer is
// the JSON the server would send, computed from what was sent before.
package com.instabug.featuresrequest.network.service;

import android.content.Context;

import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.library.network.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeatureRequestsService {

    static final int PAGE_SIZE = 10;

    private static FeatureRequestsService instance;

    private final List<JSONObject> requests = new ArrayList<>();
    private final Map<Long, JSONArray> timelines = new HashMap<>();
    private long lastId;

    public static synchronized FeatureRequestsService getInstance() {
        if (instance == null) {
            instance = new FeatureRequestsService();
        }
        return instance;
    }

    public void sendFeatureRequest(Context context, FeatureRequest featureRequest, Request.Callbacks<Boolean, Throwable> callbacks) {
        try {
            Request request = new Request("/feature_reqs", "POST")
                    .addParameter("title", featureRequest.getTitle())
                    .addParameter("description", featureRequest.getDescription());
            add(request.getParameters());
        } catch (JSONException e) {
            callbacks.onFailed(e);
            return;
        }
        callbacks.onSucceeded(true);
    }

    private synchronized void add(JSONObject parameters) throws JSONException {
        long id = ++lastId;
        requests.add(new JSONObject(parameters.toString())
                .put("id", id)
                .put("status", FeatureRequest.Status.Open.ordinal())
                .put("likes_count", 0)
                .put("comments_count", 0)
                .put("date", System.currentTimeMillis())
                .put("liked", false));
        timelines.put(id, new JSONArray());
    }

    private JSONObject find(long id) {
        for (JSONObject request : requests) {
            if (request.optLong("id") == id) {
                return request;
            }
        }
        return null;
    }

    /** Pages count from 1; sorted by votes, or else newest first. */
    synchronized JSONObject page(int page, boolean byVotes) throws JSONException {
        List<JSONObject> sorted = new ArrayList<>(requests);
        final String key = byVotes ? "likes_count" : "date";
        Collections.sort(sorted, (a, b) -> Long.compare(b.optLong(key), a.optLong(key)));
        int from = Math.min((page - 1) * PAGE_SIZE, sorted.size());
        int to = Math.min(from + PAGE_SIZE, sorted.size());
        JSONArray items = new JSONArray();
        for (JSONObject request : sorted.subList(from, to)) {
            items.put(new JSONObject(request.toString()));
        }
        return new JSONObject().put("feature_requests", items).put("has_next_page", to < sorted.size());
    }

    /** A vote up counts once, and a vote down only takes back this user's vote. */
    synchronized void vote(long id, boolean up) throws JSONException {
        JSONObject request = find(id);
        if (request != null && request.getBoolean("liked") != up) {
            request.put("liked", up).put("likes_count", request.getInt("likes_count") + (up ? 1 : -1));
        }
    }

    /** @return the timeline, or null for an unknown feature request */
    synchronized JSONObject timeline(long id) throws JSONException {
        JSONArray timeline = timelines.get(id);
        return timeline != null ? new JSONObject().put("timeline", new JSONArray(timeline.toString())) : null;
    }

    /** @return the comment as stored, or null for an unknown feature request */
    synchronized JSONObject addComment(long id, JSONObject parameters) throws JSONException {
        JSONObject request = find(id);
        if (request == null) {
            return null;
        }
        JSONArray timeline = timelines.get(id);
        JSONObject comment = new JSONObject()
                .put("type", "comment")
                .put("id", timeline.length() + 1)
                .put("body", parameters.getString("body"))
                .put("name", parameters.optString("name", null))
                .put("date", parameters.getLong("created_at"));
        timeline.put(comment);
        request.put("comments_count", request.getInt("comments_count") + 1);
        return new JSONObject(comment.toString());
    }
}
