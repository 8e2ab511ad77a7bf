/*
 * Models a feature request and converts it to and from the JSON that the cache files hold. toJson
 * and fromJson mirror each other: status is stored as its enum ordinal and the vote status as its
 * enum name. Reordering Status or renaming VoteStatus therefore changes how saved files read back.
 */
package com.instabug.featuresrequest.models;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * A feature request with its status, votes and comment count. The vote status is the user's vote
 * still waiting to be synced.
 */
public class FeatureRequest implements Serializable {

    /**
     * The order of the constants is part of the stored format, here and in StatusChange's
     * new_status: 0 reads as Open, 4 as MaybeLater.
     */
    public enum Status {
        Open, Planned, InProgress, Completed, MaybeLater
    }

    /**
     * Stored by name; fromJson throws IllegalArgumentException for a name not listed here.
     */
    public enum VoteStatus {
        USER_VOTED_UP, USER_UN_VOTED
    }

    private long id;
    private String title;
    private String description;
    /**
     * Stays Open unless fromJson reads another value.
     */
    private Status status = Status.Open;
    private String colorCode;
    private int likesCount;
    private int commentsCount;
    private long date;
    private boolean liked;
    private VoteStatus userVoteStatus;

    public FeatureRequest() {
    }

    /**
     * Used for a request the user is creating: the id stays 0, and the date is the creation time
     * in milliseconds.
     */
    public FeatureRequest(String title, String description) {
        this.title = title;
        this.description = description;
        this.date = System.currentTimeMillis();
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Status getStatus() {
        return status;
    }

    public String getColorCode() {
        return colorCode;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public long getDate() {
        return date;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public VoteStatus getUserVoteStatus() {
        return userVoteStatus;
    }

    public void setUserVoteStatus(VoteStatus userVoteStatus) {
        this.userVoteStatus = userVoteStatus;
    }

    /**
     * A null description, color code or vote status removes its key, since org.json's put drops
     * the mapping for a null value.
     */
    public JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("id", id)
                .put("title", title)
                .put("description", description)
                .put("status", status.ordinal())
                .put("color_code", colorCode)
                .put("likes_count", likesCount)
                .put("comments_count", commentsCount)
                .put("date", date)
                .put("liked", liked)
                .put("user_vote_status", userVoteStatus != null ? userVoteStatus.name() : null);
    }

    public static FeatureRequest fromJson(JSONObject json) throws JSONException {
        FeatureRequest request = new FeatureRequest();
        request.id = json.getLong("id");
        request.title = json.getString("title");
        // The description and color code are optional; a missing key gives null.
        request.description = json.optString("description", null);
        // An ordinal outside 0 to 4 throws ArrayIndexOutOfBoundsException, not JSONException.
        request.status = Status.values()[json.getInt("status")];
        request.colorCode = json.optString("color_code", null);
        request.likesCount = json.getInt("likes_count");
        request.commentsCount = json.getInt("comments_count");
        request.date = json.getLong("date");
        request.liked = json.getBoolean("liked");
        // A key absent because toJson stored null falls back to null here, so userVoteStatus reads
        // back as null.
        String voteStatus = json.optString("user_vote_status", null);
        request.userVoteStatus = voteStatus != null ? VoteStatus.valueOf(voteStatus) : null;
        return request;
    }
}
