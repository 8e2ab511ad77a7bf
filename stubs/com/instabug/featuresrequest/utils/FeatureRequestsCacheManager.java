// A stand-in for Instabug's feature request helper, with only the member the list calls: feature requests
// work while Instabug is enabled.
package com.instabug.featuresrequest.utils;

import com.instabug.library.Instabug;

public class FeatureRequestsCacheManager {

    public static boolean isFeatureRequestsEnabled() {
        return Instabug.isEnabled();
    }
}
