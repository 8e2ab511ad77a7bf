/*
 * Gson mapping of one permission group from the permissionGroups response, exposing its id and
 * name read-only; PermissionMapper copies both into a Permission.
 */
package fr.melvania.feature.business.common.data.entity;

import com.google.gson.annotations.SerializedName;

public class PermissionEntity {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "PermissionEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
