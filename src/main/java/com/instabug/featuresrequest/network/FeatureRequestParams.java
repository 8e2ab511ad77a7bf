/*
 * Adds a new comment's fields to a network request as parameters: body, creation time and email
 * always, and the name only when it is non-null and not blank.
 */
package com.instabug.featuresrequest.network;

import com.instabug.featuresrequest.models.NewComment;
import com.instabug.library.network.Request;

import org.json.JSONException;

public class FeatureRequestParams {

    public static void addParams(Request request, NewComment comment) throws JSONException {
        request.addParameter("body", comment.getBody());
        request.addParameter("created_at", comment.getCreatedAt());
        if (comment.getName() != null && !comment.getName().trim().isEmpty())
            request.addParameter("name", comment.getName());
        request.addParameter("email", comment.getEmail());
    }
}
