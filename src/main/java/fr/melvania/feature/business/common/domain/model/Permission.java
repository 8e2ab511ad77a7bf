/*
 * Domain form of a permission group with a mutable id and name; PermissionMapper fills it from a
 * PermissionEntity.
 */
package fr.melvania.feature.business.common.domain.model;

public class Permission {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
