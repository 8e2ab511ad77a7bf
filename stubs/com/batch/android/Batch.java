// A stand-in for the Batch SDK entry point (com.batch.android.Batch), with only the members the app calls.
// There is no Batch server or push provider here: the user data is kept in memory, pushes are shown locally.
package com.batch.android;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;
import java.util.Map;

public final class Batch {

    private static Config config;
    private static int startedActivities;

    private Batch() {
    }

    public static void setConfig(Config config) {
        Batch.config = config;
    }

    /** A session runs while at least one activity is started. */
    public static void onStart(Activity activity) {
        // Only counts started activities in this stub, while the real Batch.onStart also starts
        // Batch's session with its servers.
        startedActivities++;
    }

    public static void onStop(Activity activity) {
        startedActivities = Math.max(0, startedActivities - 1);
    }

    /**
     * Does nothing in this stub, unlike the real Batch, which ends its work for the destroyed
     * activity here.
     */
    public static void onDestroy(Activity activity) {
    }

    public static final class Push {

        private static final String CHANNEL_ID = "batch_push";

        private static boolean manualDisplay;
        private static BatchNotificationInterceptor interceptor;
        private static int notificationsColor;
        private static int smallIconResourceId;

        private Push() {
        }

        public static void setManualDisplay(boolean manualDisplay) {
            Push.manualDisplay = manualDisplay;
        }

        public static void setNotificationInterceptor(BatchNotificationInterceptor interceptor) {
            Push.interceptor = interceptor;
        }

        public static void setNotificationsColor(int color) {
            notificationsColor = color;
        }

        public static void setSmallIconResourceId(int resourceId) {
            smallIconResourceId = resourceId;
        }

        /** The token comes from the push provider's registration, which can't happen here: none is known. */
        public static String getLastKnownPushToken() {
            return null;
        }

        /** A push carries its text in the "msg" extra; it is shown only once Batch is configured. */
        public static boolean shouldDisplayPush(Context context, Intent intent) {
            // This stub decides from the config and a "msg" extra alone, without checking that the
            // intent is a Batch push.
            return config != null && intent != null && intent.getStringExtra("msg") != null;
        }

        public static void displayNotification(Context context, Intent intent) {
            Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            int defaultId = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
            int id = interceptor != null ? interceptor.getPushNotificationId(context, defaultId, extras) : defaultId;
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(smallIconResourceId)
                    .setColor(notificationsColor)
                    .setContentTitle(extras.getString("title"))
                    .setContentText(extras.getString("msg"))
                    .setAutoCancel(true);
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                builder.setContentIntent(PendingIntent.getActivity(context, id, launch.putExtras(extras), PendingIntent.FLAG_IMMUTABLE));
            }
            Notification notification = builder.build();
            manager.notify(id, notification);
        }
    }

    public static final class User {

        static String identifier;
        static final Map<String, Object> attributes = new HashMap<>();

        private User() {
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }
    }
}
