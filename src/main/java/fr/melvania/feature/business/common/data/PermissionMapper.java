/*
 * Converts permission entities from the API into domain Permission objects, copying id and name
 * one element at a time and keeping list order.
 */
package fr.melvania.feature.business.common.data;

import fr.melvania.feature.business.common.data.entity.PermissionEntity;
import fr.melvania.feature.business.common.domain.model.Permission;

import java.util.ArrayList;
import java.util.List;

public class PermissionMapper {

    private static Permission toPermission(PermissionEntity permissionEntity) {
        Permission permission = new Permission();
        permission.setId(permissionEntity.getId());
        permission.setName(permissionEntity.getName());
        return permission;
    }

    public static List<Permission> toPermissions(List<PermissionEntity> permissionEntities) {
        List<Permission> permissions = new ArrayList<>();
        // A null input yields an empty list, so this method never returns null.
        if (permissionEntities != null) {
            for (PermissionEntity permissionEntity : permissionEntities) {
                // Each element becomes its own Permission, so two entities with the same id give
                // two entries.
                permissions.add(toPermission(permissionEntity));
            }
        }
        return permissions;
    }
}
