package com.batch.android.geofence;

import android.location.Location;

/**
 * Geometry helpers for the geofence registration
 */
class GeofenceUtils
{
	/**
	 * @return the distance in meters between two points
	 */
	static double distanceBetween( double latitude1, double longitude1, double latitude2, double longitude2 )
	{
		float[] results = new float[1];
		Location.distanceBetween( latitude1, longitude1, latitude2, longitude2, results );
		return results[0];
	}
}
