/*
 * Callbacks the presenter uses to redraw the permission list with a selected id and to close with
 * the chosen id.
 */
package fr.melvania.feature.business.businessgrouplist.presentation;

import fr.melvania.feature.business.common.domain.model.Permission;

import java.util.List;

public interface BusinessGroupListView {

    void showPermissions(List<Permission> permissions, String selectedId);

    void finishWithResult(String selectedId);
}
