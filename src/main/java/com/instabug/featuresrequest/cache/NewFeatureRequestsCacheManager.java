/*
 * Holds unsent feature requests in a static list loaded lazily from its own JSON file; changes
 * stay in memory until saveCacheToDisk writes the whole list.
 */
package com.instabug.featuresrequest.cache;

import com.instabug.featuresrequest.models.FeatureRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Feature requests the user added that are not sent yet.
 */
public class NewFeatureRequestsCacheManager {

    private static final String FILE_NAME = "instabug_new_feature_requests.json";
    private static List<FeatureRequest> requests;

    private static List<FeatureRequest> requests() {
        if (requests == null) {
            requests = CacheFile.load(FILE_NAME);
        }
        return requests;
    }

    public static synchronized void addNewFeatureRequest(FeatureRequest featureRequest) {
        requests().add(featureRequest);
    }

    public static synchronized List<FeatureRequest> getNewFeatureRequests() {
        // Returns a copy, so callers can iterate while requests are added or deleted.
        return new ArrayList<>(requests());
    }

    /**
     * @return the request removed, or null when it was not cached
     */
    public static synchronized FeatureRequest deleteNewFeatureRequest(FeatureRequest featureRequest) {
        // List.remove matches by equals, which FeatureRequest does not override, so only the same
        // instance is found; a request added twice loses only its first occurrence.
        return requests().remove(featureRequest) ? featureRequest : null;
    }

    public static synchronized void saveCacheToDisk() {
        CacheFile.save(FILE_NAME, requests());
    }
}
