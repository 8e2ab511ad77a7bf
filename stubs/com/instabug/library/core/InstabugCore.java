// A stand-in for Instabug's core settings, with only the members the project's com.instabug code calls:
// feature states, and the name and email the user last typed (kept for the process).
package com.instabug.library.core;

import com.instabug.library.Feature;

import java.util.EnumMap;
import java.util.Map;

public class InstabugCore {

    private static final Map<Feature, Feature.State> featureStates = new EnumMap<>(Feature.class);
    private static String enteredUsername;
    private static String enteredEmail;

    /** A feature the app never set is disabled. */
    public static Feature.State getFeatureState(Feature feature) {
        Feature.State state = featureStates.get(feature);
        return state != null ? state : Feature.State.DISABLED;
    }

    public static void setFeatureState(Feature feature, Feature.State state) {
        featureStates.put(feature, state);
    }

    public static String getEnteredUsername() {
        return enteredUsername;
    }

    public static void setEnteredUsername(String username) {
        enteredUsername = username;
    }

    public static String getEnteredEmail() {
        return enteredEmail;
    }

    public static void setEnteredEmail(String email) {
        enteredEmail = email;
    }
}
