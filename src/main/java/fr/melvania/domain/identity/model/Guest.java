/*
 * Serializable holder for a guest's group and a notification-copy flag, with plain getters and
 * setters. The flag starts as false, and group stays null until set.
 */
package fr.melvania.domain.identity.model;

import java.io.Serializable;

public class Guest implements Serializable {

    private String group;
    private boolean copyNotifications = false;

    public String getGroup() {
        return group;
    }

    public boolean isCopyNotifications() {
        return copyNotifications;
    }

    public void setCopyNotifications(boolean copyNotifications) {
        this.copyNotifications = copyNotifications;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    @Override
    public String toString() {
        // The group value is wrapped in quotes, so a null group prints as group='null'.
        return "Guest{" +
                "copyNotification=" + copyNotifications +
                ", group='" + group + '\'' +
                '}';
    }
}
