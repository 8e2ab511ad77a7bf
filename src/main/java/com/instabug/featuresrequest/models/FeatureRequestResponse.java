/*
 * Parses a response object into its list of feature requests and a flag telling whether a next
 * page exists.
 */
package com.instabug.featuresrequest.models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the feature request list, and whether a next page exists.
 */
public class FeatureRequestResponse {

    /**
     * Starts empty, so an empty array gives an empty list, never null.
     */
    private List<FeatureRequest> featureRequestList = new ArrayList<>();
    private boolean hasNextPage;

    public List<FeatureRequest> getFeatureRequestList() {
        return featureRequestList;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    public static FeatureRequestResponse fromJson(JSONObject json) throws JSONException {
        FeatureRequestResponse response = new FeatureRequestResponse();
        // Both keys are required: a missing array or flag throws JSONException, and one bad
        // element fails the whole page.
        JSONArray requests = json.getJSONArray("feature_requests");
        for (int i = 0; i < requests.length(); i++) {
            response.featureRequestList.add(FeatureRequest.fromJson(requests.getJSONObject(i)));
        }
        response.hasNextPage = json.getBoolean("has_next_page");
        return response;
    }
}
