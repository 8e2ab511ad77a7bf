/*
 * Data bus that carries a Rider, with null as its default value before any rider is set.
 */
package fr.melvania.domain.identity.databus;

import fr.melvania.domain.common.databus.DataBus;
import fr.melvania.domain.identity.model.Rider;

public class RiderFetchedDataBus extends DataBus<Rider> {
    @Override
    protected Rider getDefaultValue() {
        return null;
    }
}
