package com.batch.android.geofence;

import java.util.List;

/**
 * Told which fences a registration dispatched: the refresh fence first, then the kept fences
 */
public interface GeofenceListener
{
	void onGeofencesDispatched( List<GeofenceRegion> fences );
}
