package com.instabug.featuresrequest.models;

/**
 * A comment the user writes on a feature request, with the name and email it is sent under.
 */
public class NewComment {

    private long featureId;
    private String body;
    private String name;
    private String email;
    private long createdAt;

    public NewComment(long featureId, String body, String name, String email) {
        this.featureId = featureId;
        this.body = body;
        this.name = name;
        this.email = email;
        this.createdAt = System.currentTimeMillis();
    }

    public long getFeatureId() {
        return featureId;
    }

    public String getBody() {
        return body;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
