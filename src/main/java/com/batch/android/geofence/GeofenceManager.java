package com.batch.android.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.batch.android.GeofenceTransitionsIntentService;
import com.batch.android.core.Logger;
import com.batch.android.module.geofencing.BatchModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Main class for managing a Geofence
 */
public class GeofenceManager extends BatchModule
{
	/**
	 * Maximum number of geofences the SDK manages, including the refresh fence
	 */
	static int maxGeofences = 20;

	/**
	 * Request id of the refresh geofence
	 */
	public static final String REFRESH_GEOFENCE_ID = "GLOBAL_REFRESH_GEOFENCE";

	/**
	 * Geofence id suffix for enter events
	 */
	public static final String GEOFENCE_ENTER_SUFFIX = "_GEOFENCE_ENTER";
	/**
	 * Geofence id suffix for exit events
	 */
	public static final String GEOFENCE_EXIT_SUFFIX = "_GEOFENCE_EXIT";
	/**
	 * Geofence id suffix for exit metadata
	 */
	public static final String GEOFENCE_EXIT_META_SUFFIX = "_GEOFENCE_EXIT_META";

	/**
	 * Base of this module's error codes
	 */
	private static final int ERROR_CODE_BASE = 11010000;

	/**
	 * Singleton instance
	 */
	private static GeofenceManager instance;

	/**
	 * PendingIntent used to register geofences
	 */
	private PendingIntent pendingIntent;

	/**
	 * Fences given to the last registration, reused when the user location is updated
	 */
	private List<GeofenceRegion> registeredFences;

	/**
	 * The fences "dispatched" at the end of the registration work, optionnaly
	 * used in {@link #listener}
	 */
	private List<GeofenceRegion> dispatchedFences;

	/**
	 * Listener called after doing a geofence registration.
	 */
	private GeofenceListener listener = new GeofenceListener()
	{
		// Default no-op listener, so dispatchFences never has to check for null.
		@Override
		public void onGeofencesDispatched( List<GeofenceRegion> fences )
		{
			// Most basic stub implementation available
		}
	};

	private GeofenceManager()
	{

	}

	/**
	 * The single instance is created lazily on first use and shared by every registration task.
	 */
	public static GeofenceManager getInstance()
	{
		if ( instance == null )
		{
			instance = new GeofenceManager();
		}
		return instance;
	}

	/**
	 * Set the maximum number of geofences the SDK should manage.
	 * The value is clamped between 0 and 100.
	 *
	 * @param maxGeofences A integer between 0 and 100.
	 */
	public static void setMaxGeofences( int maxGeofences )
	{
		// Out-of-range values are clamped, e.g. 150 becomes 100 and -5 becomes 0. Registration
		// reserves one slot for the refresh fence, so with 0 or 1 no requested fence is kept.
		GeofenceManager.maxGeofences = Math.max( 0, Math.min( 100, maxGeofences ) );
	}

	/**
	 * Start manually a full geofence registration
	 * See {@link GeofenceRegistrationTask#GeofenceRegistrationTask(List)}
	 *
	 * @param context  application context
	 * @param fences   non-null, geofence(s) to registers
	 */
	public void startRegistration( @NonNull Context context, @NonNull List<GeofenceRegion> fences )
	{
		// Update our known registered fences list
		this.registeredFences = new ArrayList<>( fences );

		// The task will look up the user location itself
		setTask( new GeofenceRegistrationTask( fences ) );

		// The fence list is kept even if the device is not compatible, so a later updateLocation
		// reuses it.
		this.registerIfCompatible( context );
	}

	/**
	 * Update geofences, called when user location has changed
	 *
	 * See {@link GeofenceRegistrationTask#GeofenceRegistrationTask(List, Location)}
	 *
	 * @param context     application context
	 * @param newLocation new location of user
	 */
	public void updateLocation( Context context, Location newLocation )
	{
		// Does nothing until startRegistration has been called at least once.
		if ( this.registeredFences != null )
		{
			setTask( new GeofenceRegistrationTask( registeredFences, newLocation ) );

			this.registerIfCompatible( context );
		}
	}

	/**
	 * Geofencing is not enabled in this build, so this always reports
	 * {@link Status#NOT_ENABLED_IN_BUILD_GRADLE}
	 *
	 * @param context application context
	 * @return Status
	 */
	@VisibleForTesting
	public Status checkCompatibility( Context context )
	{
		return Status.NOT_ENABLED_IN_BUILD_GRADLE;
	}

	/**
	 * Compare device geofence compatibility and register if compatible
	 *
	 * @param context application context
	 * @return true if compatible and registration work has started, false if not compatible
	 */
	public boolean registerIfCompatible( Context context )
	{
		// Any status other than COMPATIBLE only logs its message and returns false; the task is
		// not executed.
		Status compatibility = checkCompatibility( context );
		if ( compatibility == Status.COMPATIBLE )
		{
			executeTask( context );
			return true;
		}
		else
		{
			Logger.warning( false, compatibility.getMessage() );
			return false;
		}
	}

	/**
	 * Add a {@link GeofenceListener} reference to manager
	 *
	 * @param listener the listener, null is accepted
	 */
	public void setListener( GeofenceListener listener )
	{
		// A null listener is replaced by a no-op one, so the listener field is never null.
		if ( listener != null )
		{
			this.listener = listener;
		}
		else
		{
			this.listener = new GeofenceListener()
			{
				@Override
				public void onGeofencesDispatched( List<GeofenceRegion> dispatchedGeofences )
				{
					// Default Stub
				}
			};
		}
	}

	/**
	 * Update the dispatched fences and invoke {@link GeofenceListener}
	 *
	 * @param dispatched List of dispatched fences
	 */
	@VisibleForTesting
	public void dispatchFences( List<GeofenceRegion> dispatched )
	{
		// The list is copied so later changes by the caller don't affect it, and the listener only
		// gets a read-only view.
		this.dispatchedFences = new ArrayList<>( dispatched );
		this.listener.onGeofencesDispatched( Collections.unmodifiableList( this.dispatchedFences ) );
	}


	/**
	 * Indicates if the device is compatible with geofencing.
	 * Any value other than COMPATIBLE means the manager can't work.
	 * COMPATIBLE means no error, the manager is ready
	 */
	public enum Status
	{
		/**
		 * Each code equals its constant name; the message is the text logged by
		 * registerIfCompatible.
		 */
		PERMISSION_NOT_GRANTED(
				"PERMISSION_NOT_GRANTED",
				"ACCESS_FINE_LOCATION permission is required." ),

		INVALID_DEVICE_LOCATION_MODE(
				"INVALID_DEVICE_LOCATION_MODE",
				"Location must be enabled and Device->Location->Mode must be set to High Accuracy." ),

		INVALID_PLAY_SERVICE_VERSION_IN_GRADLE(
				"INVALID_PLAY_SERVICE_VERSION_IN_GRADLE",
				"Invalid Play Service is set in build.gradle." ),

		DEVICE_NOT_SUPPORT_PLAY_SERVICE_VERSION(
				"DEVICE_NOT_SUPPORT_PLAY_SERVICE_VERSION",
				"This device does not support this play service version." ),

		DEVICE_MUST_UPDATE_PLAY_SERVICE_VERSION(
				"DEVICE_MUST_UPDATE_PLAY_SERVICE_VERSION",
				"You must update Play Service Version on this device." ),

		LOCATION_PLAY_SERVICES_NOT_COMPILED(
				"LOCATION_PLAY_SERVICES_NOT_COMPILED",
				"com.google.android.gms:play-services-location not referenced in build.gradle" ),

		NOT_ENABLED_IN_BUILD_GRADLE(
				"NOT_ENABLED_IN_BUILD_GRADLE",
				"You have do add buildConfigField \"boolean\", \"ENABLE_GEOFENCES\", \"true\" in your build.gradle." ),

		COMPATIBLE(
				"COMPATIBLE",
				"This device is compatible." );

		public static final String ERROR_TAG = "GEOFENCING_ERROR";

		private String code;
		private String message;

		Status( String code, String message )
		{
			this.code = code;
			this.message = message;
		}

		public String getCode()
		{
			return this.code;
		}

		public String getMessage()
		{
			return this.message;
		}
	}

	PendingIntent getPendingIntent( Context context )
	{
		// Created once and cached, so removeGeofences and addGeofences always get the same
		// PendingIntent and removal matches what was added. FLAG_CANCEL_CURRENT only takes effect
		// on that first creation; the context is only used then.
		if ( pendingIntent == null )
		{
			Intent intent = new Intent( context, GeofenceTransitionsIntentService.class );
			pendingIntent = PendingIntent.getService( context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT );
		}
		return pendingIntent;
	}

}
