package com.batch.android.geofence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * GeofenceStore keeps tracks of the registered Geofences in shared preference
 */
public class GeofenceStore
{
	/**
	 * Renaming this file or the key below orphans every id already stored on devices.
	 */
	private static final String PREFERENCES_NAME = "BATCH_GEOFENCES_PREFERENCES";

	private static final String GEOFENCES_KEY = "GEOFENCES_LIST";

	/**
	 * @param context the context
	 * @return reference to static shared preferences
	 */
	private static SharedPreferences getPreferences( Context context )
	{
		return context.getSharedPreferences( PREFERENCES_NAME, Context.MODE_PRIVATE );
	}

	/**
	 * Add geofence ids in shared preferences
	 *
	 * @param context     the context
	 * @param fenceIdList ids to add
	 */
	static void addGeofenceIds( Context context, List<String> fenceIdList )
	{
		SharedPreferences preferences = getPreferences( context );

		Set<String> ids = preferences.getStringSet( GEOFENCES_KEY, new HashSet<String>() );
		// The set returned by getStringSet must not be modified, so it is copied before adding;
		// the copy is what gets written back.
		ids = new HashSet<>( ids );
		ids.addAll( fenceIdList );

		// apply() updates the in-memory preferences at once and writes to disk asynchronously, so
		// a read right after sees the new ids.
		preferences.edit().putStringSet( GEOFENCES_KEY, ids ).apply();
	}

	/**
	 * Remove geofence ids from shared preference
	 *
	 * @param context     the context
	 * @param fenceIdList ids to remove
	 */
	static void removeGeofenceIds( Context context, List<String> fenceIdList )
	{
		SharedPreferences preferences = getPreferences( context );

		Set<String> ids = preferences.getStringSet( GEOFENCES_KEY, new HashSet<String>() );
		// Copied for the same reason as in addGeofenceIds; removing ids that are not stored has no
		// effect.
		ids = new HashSet<>( ids );
		ids.removeAll( fenceIdList );
		preferences.edit().putStringSet( GEOFENCES_KEY, ids ).apply();
	}

	/**
	 * Returns a filtered list, that contains items of listToFilter that are not in stored in shared preferences
	 *
	 * @param context       Application context
	 * @param listToFilter  List to filter
	 * @return filtered list
	 */
	static List<GeofenceRegion> filterUnregistered( Context context, List<GeofenceRegion> listToFilter )
	{
		List<GeofenceRegion> filteredList = new ArrayList<>( listToFilter.size() );

		SharedPreferences preferences = getPreferences( context );
		// Only read here, so the returned set is used without copying.
		Set<String> currentGeofenceIds = preferences.getStringSet( GEOFENCES_KEY, new HashSet<String>() );

		for ( GeofenceRegion geofenceRegion : listToFilter )
		{
			if ( !currentGeofenceIds.contains( geofenceRegion.getId() ) )
			{
				filteredList.add( geofenceRegion );
			}
		}
		return filteredList;
	}

	/**
	 * Return true if shared preference contains a geofence id
	 *
	 * @param context the context
	 * @param fenceId id to look for
	 * @return true if fenceId is found, else false
	 */
	static boolean containsGeofenceId( Context context, String fenceId )
	{
		return getPreferences( context ).getStringSet( GEOFENCES_KEY, new HashSet<String>() ).contains( fenceId );
	}

	/**
	 * Clear stored fences Id
	 *
	 * @param context the context
	 */
	static void clearGeofenceIds( Context context )
	{
		// Writes an empty set rather than removing the key; readers get an empty set either way.
		getPreferences( context ).edit().putStringSet( GEOFENCES_KEY, new HashSet<String>() ).apply();
	}

	/**
	 * Get stored fences Id
	 *
	 * @param context application context
	 * @return String List
	 */
	static List<String> getGeofenceIds( Context context )
	{
		SharedPreferences prefs = getPreferences( context );
		Set<String> geofences = prefs.getStringSet( GeofenceStore.GEOFENCES_KEY, new HashSet<String>() );
		// The order follows the HashSet and is not stable between calls.
		return new ArrayList<>( geofences );
	}
}
