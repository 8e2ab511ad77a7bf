// A stand-in for the Instabug SDK entry point (8.x API), with only the members the app and the project's
// com.instabug code call. There is no Instabug server: what the SDK would send is kept on the device.
package com.instabug.library;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.instabug.library.core.InstabugCore;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

public class Instabug {

    private static Context applicationContext;
    private static boolean enabled;
    private static InstabugColorTheme theme = InstabugColorTheme.InstabugColorThemeLight;
    /**
     * The primary colour is fixed in this stub, whereas Instabug lets the app change it with
     * setPrimaryColor.
     */
    private static final int primaryColor = Color.parseColor("#1D82DC");
    private static boolean[] attachmentTypes = {true, true, true, true};
    private static String identifiedUsername;
    private static String identifiedEmail;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * In this stub disabling only clears the flag that isEnabled reads, whereas Instabug's disable
     * also turns off the SDK's features.
     */
    public static void disable() {
        enabled = false;
    }

    public static Locale getLocale(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? context.getResources().getConfiguration().getLocales().get(0)
                : context.getResources().getConfiguration().locale;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static InstabugColorTheme getTheme() {
        return theme;
    }

    public static void setColorTheme(InstabugColorTheme theme) {
        Instabug.theme = theme;
    }

    /** Which attachments a report may carry: screenshot, extra screenshot, gallery image, screen recording. */
    public static void setAttachmentTypesEnabled(boolean screenshot, boolean extraScreenshot, boolean galleryImage, boolean screenRecording) {
        attachmentTypes = new boolean[]{screenshot, extraScreenshot, galleryImage, screenRecording};
    }

    /** The identified user is written into the reports committed afterwards. */
    public static void identifyUser(String username, String email) {
        identifiedUsername = username;
        identifiedEmail = email;
    }

    public static String getIdentifiedUsername() {
        return identifiedUsername;
    }

    public static String getIdentifiedEmail() {
        return identifiedEmail;
    }

    public static class Builder {

        private final Application application;
        private final Map<Feature, Feature.State> states = new EnumMap<>(Feature.class);

        /**
         * The token is ignored in this stub, whereas Instabug's builder uses it to tie the app to
         * its Instabug account.
         */
        public Builder(Application application, String token) {
            this.application = application;
        }

        public Builder setCrashReportingState(Feature.State state) {
            states.put(Feature.CRASH_REPORTING, state);
            return this;
        }

        public Builder setConsoleLogState(Feature.State state) {
            states.put(Feature.CONSOLE_LOGS, state);
            return this;
        }

        public Builder setInstabugLogState(Feature.State state) {
            states.put(Feature.INSTABUG_LOGS, state);
            return this;
        }

        public Builder setPushNotificationState(Feature.State state) {
            states.put(Feature.PUSH_NOTIFICATION, state);
            return this;
        }

        public Builder setTrackingUserStepsState(Feature.State state) {
            states.put(Feature.TRACK_USER_STEPS, state);
            return this;
        }

        public Builder setInAppMessagingState(Feature.State state) {
            states.put(Feature.IN_APP_MESSAGING, state);
            return this;
        }

        public void build() {
            applicationContext = application.getApplicationContext();
            for (Map.Entry<Feature, Feature.State> entry : states.entrySet()) {
                InstabugCore.setFeatureState(entry.getKey(), entry.getValue());
            }
            enabled = true;
        }
    }
}
