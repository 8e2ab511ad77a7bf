// A stand-in for Instabug's feature request settings, with only the member the add-request screen calls.
package com.instabug.featuresrequest.settings;

public class FeatureRequestsSettings {

    private static FeatureRequestsSettings instance;
    private boolean emailRequired = true;

    public static synchronized FeatureRequestsSettings getInstance() {
        if (instance == null) {
            instance = new FeatureRequestsSettings();
        }
        return instance;
    }

    public boolean isEmailRequired() {
        return emailRequired;
    }
}
