/*
 * Specialises DataBus for maps from String keys to PlaceDetail, with getDefaultValue returning
 * null rather than an empty map.
 */
package fr.melvania.domain.core.address.databus;

import fr.melvania.domain.common.databus.DataBus;
import fr.melvania.domain.core.address.model.PlaceDetail;

import java.util.Map;

public class FavoriteDataBus extends DataBus<Map<String, PlaceDetail>> {
    @Override
    protected Map<String, PlaceDetail> getDefaultValue() {
        return null;
    }
}
