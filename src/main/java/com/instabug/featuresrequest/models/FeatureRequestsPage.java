/*
 * Parses a feature request's timeline into comments and status changes, keeping the array order.
 * The feature id is not read from the JSON; the caller sets it, and TimelineCacheManager keys
 * pages by it.
 */
package com.instabug.featuresrequest.models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The timeline of one feature request: its comments and status changes, oldest first.
 */
public class FeatureRequestsPage {

    /**
     * Stays 0 until setFeatureId is called.
     */
    private long featureId;
    private ArrayList<FeedItem> items = new ArrayList<>();

    public long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public ArrayList<FeedItem> getItems() {
        return items;
    }

    public static FeatureRequestsPage fromJson(JSONObject json) throws JSONException {
        FeatureRequestsPage page = new FeatureRequestsPage();
        JSONArray timeline = json.getJSONArray("timeline");
        for (int i = 0; i < timeline.length(); i++) {
            JSONObject item = timeline.getJSONObject(i);
            // Only the type "status_change" picks StatusChange; any other type parses as a
            // Comment, and a missing type key throws JSONException.
            page.items.add("status_change".equals(item.getString("type")) ? StatusChange.fromJson(item) : Comment.fromJson(item));
        }
        return page;
    }
}
