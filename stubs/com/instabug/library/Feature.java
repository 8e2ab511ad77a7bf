// A stand-in for Instabug's features and their states, with the features the app sets or the code reads.
package com.instabug.library;

public enum Feature {
    CRASH_REPORTING,
    CONSOLE_LOGS,
    INSTABUG_LOGS,
    PUSH_NOTIFICATION,
    TRACK_USER_STEPS,
    IN_APP_MESSAGING,
    WHITE_LABELING;

    public enum State {
        ENABLED,
        DISABLED
    }
}
