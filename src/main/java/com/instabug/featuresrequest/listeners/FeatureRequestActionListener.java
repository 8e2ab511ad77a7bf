package com.instabug.featuresrequest.listeners;

import com.instabug.featuresrequest.models.FeatureRequest;

/**
 * Told of the actions on a row of the feature request list.
 */
public interface FeatureRequestActionListener {

    void onFeatureRequestClicked(int position);

    void onFeatureRequestLiked(FeatureRequest featureRequest);

    void onFeatureRequestUnliked(FeatureRequest featureRequest);
}
