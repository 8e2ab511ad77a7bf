/*
 * Holds the guest part of a rider creation request: the group id and whether notification copies
 * are on.
 */
package fr.melvania.data.identity.entity.response;

import com.google.gson.annotations.SerializedName;

public class GuestEntity {

    /**
     * Primitive boolean, so it defaults to false and always has a value, unlike the group string,
     * which can be null.
     */
    @SerializedName("copy_notifications")
    private boolean copyNotifications;

    @SerializedName("group")
    private String group;

    public String getGroup() {
        return group;
    }

    public boolean getCopyNotifications() {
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
        return "GuestEntity{" +
                "copyNotifications=" + copyNotifications +
                ", group='" + group + '\'' +
                '}';
    }
}
