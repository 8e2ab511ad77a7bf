package fr.melvania.data.core.userstate.entity.body;

import com.google.gson.annotations.SerializedName;

/**
 * Body sent to acknowledge a notification.
 */
public class AckEntity {
    /**
     * Gson sends this as notification_id; it stays null if the setter is never called.
     */
    @SerializedName("notification_id") private String notificationId;

    /**
     * @param notificationId the new id of the notification to acknowledge.
     */
    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    @Override public String toString() {
        return "AckEntity{notificationId='" + notificationId + "'}";
    }
}
