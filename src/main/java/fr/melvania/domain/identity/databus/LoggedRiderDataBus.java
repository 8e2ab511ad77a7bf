package fr.melvania.domain.identity.databus;

import fr.melvania.domain.common.databus.DataBus;
import fr.melvania.domain.identity.model.Rider;

/**
 * This class stores the last logged rider
 */
public class LoggedRiderDataBus extends DataBus<Rider> {
    /**
     * Null default: no rider is held until one is set.
     */
    @Override
    protected Rider getDefaultValue() {
        return null;
    }
}
