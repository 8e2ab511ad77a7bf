/*
 * Keeps the user's pending votes in a static list loaded lazily from its own JSON file, and
 * written back only when saveCacheToDisk is called. Every public method is synchronized on the
 * class, which also guards the lazy load.
 */
package com.instabug.featuresrequest.cache;

import com.instabug.featuresrequest.models.FeatureRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's votes waiting to be synced: one entry per feature request, the latest vote winning.
 */
public class FeatureRequestCacheManager {

    private static final String FILE_NAME = "instabug_feature_request_votes.json";
    private static List<FeatureRequest> features;

    /**
     * Reads the file on first use only; after that, even a list that came back empty, the file is
     * not read again.
     */
    private static List<FeatureRequest> features() {
        if (features == null) {
            features = CacheFile.load(FILE_NAME);
        }
        return features;
    }

    public static synchronized void addFeature(FeatureRequest featureRequest) {
        // Dropping any entry with the same id first keeps one entry per id, with the new vote
        // last.
        deleteFeature(featureRequest);
        features().add(featureRequest);
    }

    public static synchronized List<FeatureRequest> getFeatures() {
        return new ArrayList<>(features());
    }

    public static synchronized void deleteFeature(FeatureRequest featureRequest) {
        for (int i = features().size() - 1; i >= 0; i--) {
            if (features().get(i).getId() == featureRequest.getId()) {
                features().remove(i);
            }
        }
    }

    public static synchronized void saveCacheToDisk() {
        CacheFile.save(FILE_NAME, features());
    }
}
