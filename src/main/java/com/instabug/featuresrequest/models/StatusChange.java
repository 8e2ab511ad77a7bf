package com.instabug.featuresrequest.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A change of a feature request's status in its timeline, with the colour the new status shows in.
 */
public class StatusChange extends FeedItem {

    private FeatureRequest.Status newStatus;
    private String color;

    public FeatureRequest.Status getNewStatus() {
        return newStatus;
    }

    public String getColor() {
        return color;
    }

    public static StatusChange fromJson(JSONObject json) throws JSONException {
        StatusChange change = new StatusChange();
        change.newStatus = FeatureRequest.Status.values()[json.getInt("new_status")];
        change.color = json.getString("color_code");
        change.date = json.getLong("date");
        return change;
    }
}
