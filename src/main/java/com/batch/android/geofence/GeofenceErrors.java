package com.batch.android.geofence;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.GeofenceStatusCodes;

/**
 * Readable texts for the errors of Play Services geofencing calls
 */
class GeofenceErrors
{
	static String getErrorString( Exception e )
	{
		if ( e instanceof ApiException )
		{
			return GeofenceStatusCodes.getStatusCodeString( ( (ApiException) e ).getStatusCode() );
		}
		return e != null ? e.getMessage() : "Unknown error";
	}
}
