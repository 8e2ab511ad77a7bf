/*
 * Holds the current ride id as a String value whose default, before any value is set, is null.
 */
package fr.melvania.domain.ride.databus;

import fr.melvania.domain.common.databus.DataBus;

public class CurrentRideIdDataBus extends DataBus<String> {

	@Override
	protected String getDefaultValue() {
		return null;
	}
}
