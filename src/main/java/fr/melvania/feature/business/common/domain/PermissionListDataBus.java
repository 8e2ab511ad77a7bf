/*
 * Carries a list of Permission through DataBus, with null as its default rather than an empty
 * list.
 */
package fr.melvania.feature.business.common.domain;

import fr.melvania.domain.common.databus.DataBus;
import fr.melvania.feature.business.common.domain.model.Permission;

import java.util.List;

public class PermissionListDataBus extends DataBus<List<Permission>> {

    @Override
    protected List<Permission> getDefaultValue() {
        return null;
    }

}
