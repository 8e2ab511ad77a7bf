// A stand-in for Instabug's feature request list settings, with only the member the list calls: whether
// the list opens sorted by votes rather than by date.
package com.instabug.featuresrequest.settings;

public class FeatureRequestSettings {

    private static boolean openToHighestRank;

    public static boolean isOpenToHighestRank() {
        return openToHighestRank;
    }
}
