/*
 * Callback interface for a vote action; it takes no arguments and returns nothing.
 */
package com.instabug.featuresrequest.ui.list.presenter;

public interface FeatureVoteHandler {
    public void handleVote();
}
