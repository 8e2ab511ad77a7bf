package com.instabug.featuresrequest.models;

import java.io.Serializable;

/**
 * An entry of a feature request's timeline: a comment or a status change, dated.
 */
public abstract class FeedItem implements Serializable {

    protected long date;

    public long getDate() {
        return date;
    }
}
