/*
 * Caches one timeline page per feature id in a static, in-memory map.
 */
package com.instabug.featuresrequest.cache;

import com.instabug.featuresrequest.models.FeatureRequestsPage;

import java.util.HashMap;
import java.util.Map;

/**
 * The last timeline fetched for each feature request, for the process.
 */
public class TimelineCacheManager {

    private static final Map<Long, FeatureRequestsPage> pages = new HashMap<>();

    public static synchronized FeatureRequestsPage getComments(long featureId) {
        return pages.get(featureId);
    }

    public static synchronized void addComments(FeatureRequestsPage page) {
        // Keyed by the page's own feature id, so that id must be set before adding; a later page
        // for the same id replaces the earlier one.
        pages.put(page.getFeatureId(), page);
    }
}
