package com.instabug.featuresrequest.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A comment of the timeline, by a user or an admin. The avatar is downloaded once to a local path,
 * and the expanded flag keeps a long body open across rebinds.
 */
public class Comment extends FeedItem {

    private long id;
    private String body;
    private String commenterName;
    private String avatarUrl;
    private String localAvatarPath;
    private boolean admin;
    private boolean expanded;

    public long getId() {
        return id;
    }

    public String getBody() {
        return body;
    }

    public String getCommenterName() {
        return commenterName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getLocalAvatarPath() {
        return localAvatarPath;
    }

    public void setLocalAvatarPath(String localAvatarPath) {
        this.localAvatarPath = localAvatarPath;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public static Comment fromJson(JSONObject json) throws JSONException {
        Comment comment = new Comment();
        comment.id = json.getLong("id");
        comment.body = json.getString("body");
        comment.commenterName = json.optString("name", null);
        comment.avatarUrl = json.optString("avatar", null);
        comment.admin = json.optBoolean("admin");
        comment.date = json.getLong("date");
        return comment;
    }
}
