package com.batch.android.geofence;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.batch.android.core.Logger;
import com.batch.android.core.TaskExecutorProvider;
import com.batch.android.module.geofencing.BatchTask;
import com.batch.android.module.geofencing.GeofenceKey;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Task registering the geofences closest to the user location
 */
public class GeofenceRegistrationTask extends BatchTask
{
	/**
	 * Loitering delay of the registered geofences
	 */
	private static final int LOITERING_DELAY_MS = 10 * 1000; // 10sec

	/**
	 * Max allowed duration for getting a location update
	 */
	private static final long TIMEOUT_MS = 30 * 1000; // 30 sec

	/**
	 * Location update interval, in milliseconds
	 */
	private static final long LOCATION_INTERVAL_MS = 10 * 1000; // 10 sec

	/**
	 * Fastest location update interval in milliseconds
	 */
	private static final long FASTEST_INTERVAL_MS = 10 * 1000 / 6; // 10 / 6 * 1000 ~= 1.67 sec

	/**
	 * Fences requested for registration
	 */
	private List<GeofenceRegion> requestedFences;

	/**
	 * Latest user location. Initialized in {@link #findLastKnownLocation(Context)} or {@link #requestLocation(Context)}
	 */
	Location location;

	/**
	 * Without a location, execute looks one up before registering.
	 */
	GeofenceRegistrationTask( List<GeofenceRegion> fences )
	{
		super( GeofenceManager.getInstance() );

		this.requestedFences = new ArrayList<>( fences );
	}

	/**
	 * With a location, execute registers right away and skips the lookup.
	 */
	GeofenceRegistrationTask( List<GeofenceRegion> fences, Location location )
	{
		super( GeofenceManager.getInstance() );

		this.requestedFences = new ArrayList<>( fences );
		this.location = location;
	}

	@Override
	public void execute( Context context )
	{
		Logger.debug( "Running RegisterGeofencesTask." );

		// The application context is used so long-lived location and Play Services callbacks don't
		// hold an Activity.
		if ( this.location == null )
		{
			Logger.debug( "Location is null. Load location and run task" );

			// The location is looked up before registering the geofences
			requestLocation( context.getApplicationContext() );
		}
		else
		{
			Logger.debug( "Location found. Running task with location" );

			// Location was set from constructor, we can directly register the geofences
			registerGeofences( context.getApplicationContext() );
		}
	}

	/**
	 * Try to get the last known user location. If available, this method calls {@link #registerGeofences(Context)} with latest location
	 * If not, it will get a current location
	 *
	 * @param context Application context
	 */
	private void requestLocation( Context context )
	{
		// Initialize location
		location = findLastKnownLocation( context );
		// Final copy for use inside the anonymous callbacks below.
		final Context finalContext = context;

		if ( location == null )
		{
			// Build Google Api Client
			GoogleApiClient.Builder builder = new GoogleApiClient.Builder( context ).addApi( LocationServices.API );

			// Connect to the Google API client, waiting up to 10 seconds
			final GoogleApiClient client = builder.build();

			try
			{
				// blockingConnect must not run on the main thread. It reports failure through its
				// result rather than by throwing, so a failed connection is caught by the
				// isConnected check below.
				client.blockingConnect( 10, TimeUnit.SECONDS );
			}
			catch ( Exception e )
			{
				Logger.errorWithCause( "Google Api Client cannot connect.", e );
				fail( finalContext );
				return;
			}

			// requestLocationUpdates with a LocationListener needs a Looper thread, so the request
			// is posted to the main looper; the timeout Handler below is bound to it too.
			new Handler( Looper.getMainLooper() ).post( new Runnable()
			{
				@Override
				public void run()
				{
					LocationRequest locationRequest = LocationRequest.create()
							.setInterval( LOCATION_INTERVAL_MS )
							.setFastestInterval( FASTEST_INTERVAL_MS )
							.setPriority( LocationRequest.PRIORITY_HIGH_ACCURACY );
					// Create a Atomic to know when we receive the first location
					final AtomicBoolean ab = new AtomicBoolean( true );
					final LocationListener listener = new LocationListener()
					{
						@Override
						public void onLocationChanged( Location loc )
						{
							// The flag lets only the first of "first fix" and "timeout" proceed;
							// any later fix is ignored.
							if ( ab.compareAndSet( true, false ) )
							{
								// Update the task location and register geofences
								location = loc;
								// Updates are stopped after the first fix, since one location is
								// enough to register.
								LocationServices.FusedLocationApi.removeLocationUpdates( client, this );
								client.disconnect();
								registerGeofences( finalContext );
							}
						}
					};

					// Stop waiting for a location once the timeout is reached
					new Handler().postDelayed( new Runnable()
					{
						@Override
						public void run()
						{
							// Runs 30 seconds after the request is posted, unless a fix arrived
							// first.
							if ( ab.compareAndSet( true, false ) )
							{
								LocationServices.FusedLocationApi.removeLocationUpdates( client, listener );
								client.disconnect();
								fail( finalContext );
								Logger.errorWithCause( "FusedLocationApi timeout. Can't get user location.", new IllegalStateException() );
							}
						}
					}, TIMEOUT_MS );

					// Checked after the timeout is posted; clearing the flag keeps the timeout from
					// failing again when this returns early.
					if ( !client.isConnected() )
					{
						ab.set( false );
						fail( finalContext );
						Logger.errorWithCause( "GoogleApiClient not connected. Can't get user location.", new IllegalStateException() );
						return;
					}
					LocationServices.FusedLocationApi.requestLocationUpdates(
							client,
							locationRequest,
							listener );
				}
			} );

		}
		else
		{
			// A last known location was found, start registering geofences
			registerGeofences( context );
		}
	}

	/**
	 * Returns the most accurate last known location among the enabled providers
	 *
	 * @param context Application context
	 * @return The last known location, or null if there is none
	 */
	private Location findLastKnownLocation( Context context )
	{
		LocationManager locationManager = (LocationManager) context.getSystemService( Context.LOCATION_SERVICE );
		// Only enabled providers are queried.
		List<String> providers = locationManager.getProviders( true );

		// The fix with the smallest getAccuracy() value wins, that is the smallest uncertainty
		// radius in meters; fix age is not compared.
		Location bestLocation = null;

		// Loop through all providers
		for ( String provider : providers )
		{
			// Get the last known location
			Location l = locationManager.getLastKnownLocation( provider );
			// l is null : continue
			if ( l == null )
			{
				continue;
			}
			// Keep l if it is the first location found or if it is more accurate
			else if ( bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy() )
			{
				// Found best last known location
				bestLocation = l;
			}
		}

		return bestLocation;
	}

	/**
	 * <ol>
	 * <li>Remove previously registered fences</li>
	 * <li>Filter our registered fences (stored in sharedprefs in {@link GeofenceStore#getGeofenceIds(Context)}),
	 * then sort them by distance and only keep a predefined number up to {@link GeofenceManager#maxGeofences}</li>
	 * <li>Add a last fence used as a "refresh" fence, triggered when the user exits it</li>
	 * <li>Update stored fences ids with successful callbacks</li>
	 * </ol>
	 * <p>
	 * The addition only starts once the removal callback has run, using a semaphore
	 *
	 * @param context A valid application context
	 */
	final void registerGeofences( Context context )
	{
		// One permit, taken at once below, so the worker can only acquire it after the removal
		// callback releases it.
		final Semaphore cleanGeofencesSemaphore = new Semaphore( 1, true );
		Logger.debug( "Cleaning previously registered geofences." );
		cleanGeofencesSemaphore.tryAcquire();
		final Context appContext = context.getApplicationContext();

		OnCompleteListener<Void> onRemoveCompleteListener = new OnCompleteListener<Void>()
		{
			@Override
			public void onComplete( @NonNull Task<Void> task )
			{
				// The permit is released on both paths, so the worker never waits out the full
				// timeout once the callback has run.
				if ( !task.isSuccessful() )
				{
					Logger.error( "Can't clear geofences list (error :" + GeofenceErrors.getErrorString( task.getException() ) + "), maybe Settings->Location->Mode is not set to High Accuracy" );
					fail( context );
				}
				else
				{
					if ( appContext != null )
					{
						// Stored ids are cleared only after Play Services confirms the removal,
						// keeping the store in line with what is registered.
						GeofenceStore.clearGeofenceIds( appContext );
					}
					else
					{
						Logger.error( "Can't clear geofences list : Application Context is null" );
						fail( appContext );
					}
				}
				cleanGeofencesSemaphore.release();
			}
		};

		GeofencingClient geofencingClient = LocationServices.getGeofencingClient( context );
		// Removing by PendingIntent drops every fence added with it, the refresh fence included.
		geofencingClient.removeGeofences( GeofenceManager.getInstance().getPendingIntent( context ) ).addOnCompleteListener( onRemoveCompleteListener );

		TaskExecutorProvider.get( context ).execute( new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					// Gives up after 20 seconds if the removal callback never runs.
					if ( !cleanGeofencesSemaphore.tryAcquire( 20, TimeUnit.SECONDS ) )
					{
						fail( context );
						return;
					}

					if ( isCancelled() )
					{
						return;
					}
				}
				catch ( Exception e )
				{
					fail( context );
					return;
				}

				// After a successful removal the store is empty, so normally every requested fence
				// passes and alreadyRegisteredCount is 0.
				List<GeofenceRegion> allsortedFencesCpy = GeofenceStore.filterUnregistered( context,
						requestedFences );

				int alreadyRegisteredCount = GeofenceStore.getGeofenceIds( context ).size();

				// Sort the array by distance from user
				final Map<GeofenceRegion, Double> map = new HashMap<>( allsortedFencesCpy.size() );
				// Distances are computed once per fence so the comparator only looks them up.
				for ( GeofenceRegion geofenceRegion : allsortedFencesCpy )
				{
					map.put( geofenceRegion,
							GeofenceUtils.distanceBetween( location.getLatitude(), location.getLongitude(), geofenceRegion.getLatitude(), geofenceRegion.getLongitude() ) );
				}

				Collections.sort( allsortedFencesCpy, new Comparator<GeofenceRegion>()
				{
					@Override
					public int compare( GeofenceRegion o1, GeofenceRegion o2 )
					{
						// Ascending order: the closest fence comes first and the farthest kept one
						// ends up last.
						return Double.compare( map.get( o1 ), map.get( o2 ) );
					}
				} );

				// The last slot is reserved for the refresh fence
				final int allowedGeofencesCount = GeofenceManager.maxGeofences - 1;

				// Only keep the closest fences that fit in the remaining slots
				if ( allsortedFencesCpy.size() > allowedGeofencesCount - alreadyRegisteredCount )
				{

					Logger.warning( false, alreadyRegisteredCount == 0 ?
							"You are trying to add more than "
									+ allowedGeofencesCount
									+ " geofences at the same time. Adding only "
									+ allowedGeofencesCount
									+ " of them."
							:
							"You are trying to add " + allsortedFencesCpy.size() + " new geofences but there are "
									+ " already "
									+ alreadyRegisteredCount
									+ " registered geofences, and the limit is "
									+ allowedGeofencesCount
									+ " at the same time.Adding only " + ( allowedGeofencesCount - alreadyRegisteredCount ) + " of them."
					);
					// With 20 max fences, 19 slots are left; with 4 already registered, the 15
					// closest are kept. Math.max stops a negative end index when the limit is
					// already reached. The copy detaches the result from the subList view.
					allsortedFencesCpy = new ArrayList<>(
							allsortedFencesCpy.subList(
									0,
									Math.max( 0, allowedGeofencesCount - alreadyRegisteredCount ) ) );
				}

				// Nothing to add: no refresh fence is registered either and the task finishes.
				if ( allsortedFencesCpy.isEmpty() )
				{
					finish( context );
					return;
				}

				List<Geofence> geofenceListForGms = new ArrayList<>( allsortedFencesCpy.size() );
				for ( GeofenceRegion geofenceRegion : allsortedFencesCpy )
				{
					// Requested fences trigger on exit and on dwell after 10 seconds inside; enter
					// transitions are not requested.
					Geofence geofence = new Geofence.Builder()
							.setRequestId( geofenceRegion.getId() )
							.setCircularRegion( geofenceRegion.getLatitude(),
									geofenceRegion.getLongitude(),
									geofenceRegion.getRadius() )
							.setTransitionTypes( Geofence.GEOFENCE_TRANSITION_EXIT | Geofence.GEOFENCE_TRANSITION_DWELL )
							.setLoiteringDelay( LOITERING_DELAY_MS )
							.setExpirationDuration( Geofence.NEVER_EXPIRE )
							.build();
					geofenceListForGms.add( geofence );
				}

				// The refresh fence is centered on the user and reaches the farthest kept fence minus 100m (at least 300m)
				GeofenceRegion refreshFence = allsortedFencesCpy.get( allsortedFencesCpy.size() - 1 );
				// Example: farthest kept fence 1500 m away gives a 1400 m radius; 250 m away gives
				// 300 m.
				double distanceToNewRefreshFence = Math.max( 300,
						GeofenceUtils.distanceBetween(
								location.getLatitude(),
								location.getLongitude(),
								refreshFence.getLatitude(),
								refreshFence.getLongitude() ) - 100 );

				// Replaces the variable with the refresh region, which is the one dispatched first
				// below.
				refreshFence = new GeofenceRegion(
						GeofenceManager.REFRESH_GEOFENCE_ID,
						location.getLatitude(),
						location.getLongitude(),
						(float) distanceToNewRefreshFence
				);

				// Exit only, so the refresh fence fires once the user leaves the area covered by
				// the kept fences.
				Geofence geofence = new Geofence.Builder()
						.setRequestId( refreshFence.getId() )
						.setCircularRegion( refreshFence.getLatitude(), refreshFence.getLongitude(), refreshFence.getRadius() )
						.setTransitionTypes( Geofence.GEOFENCE_TRANSITION_EXIT )
						.setLoiteringDelay( LOITERING_DELAY_MS )
						.setExpirationDuration( Geofence.NEVER_EXPIRE )
						.build();
				geofenceListForGms.add( geofence );

				// Fire our new list of geofences to Play Services. Don't forget to add
				// geofences ids to the set and preference file in SUCCESSFUL callbacks
				GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
				// Fences the device is already inside fire a dwell after the loitering delay
				// instead of an immediate enter.
				builder.setInitialTrigger( GeofencingRequest.INITIAL_TRIGGER_DWELL );
				builder.addGeofences( geofenceListForGms );

				GeofencingRequest request = builder.build();

				GeofencingClient geofencingClient = LocationServices.getGeofencingClient( context );

				// Fences dispatched to the manager: the refresh fence first, then the kept
				// requested fences in their original order
				HashSet<GeofenceRegion> keptFences = new HashSet<>( allsortedFencesCpy );
				// The HashSet is only used for membership tests; the order comes from
				// requestedFences.
				final List<GeofenceRegion> fencesToKeepArray = new ArrayList<>( keptFences.size() );
				fencesToKeepArray.add( refreshFence );
				for ( GeofenceRegion requestedFence : requestedFences )
				{
					if ( keptFences.contains( requestedFence ) )
					{
						fencesToKeepArray.add( requestedFence );
					}
				}

				final Context addContext = context.getApplicationContext();

				OnCompleteListener<Void> geofenceAddedCompleteListener = new OnCompleteListener<Void>()
				{
					@Override
					public void onComplete( @NonNull Task<Void> task )
					{
						Logger.verbose( "Geofences.OnComplete (Add)" );
						// Ids are stored and fences dispatched only when Play Services confirms
						// the addition.
						if ( !task.isSuccessful() )
						{
							Logger.error( GeofenceErrors.getErrorString( task.getException() ) );
							fail( addContext );
						}
						else
						{
							if ( addContext != null )
							{
								GeofenceStore.addGeofenceIds( addContext, GeofenceKey.getIds( fencesToKeepArray.subList( 1, fencesToKeepArray.size() ) ) );
								GeofenceManager.getInstance().dispatchFences( fencesToKeepArray );
								finish( addContext );
							}
						}
					}
				};

				// Same PendingIntent as the removal above, so the next run's removeGeofences
				// clears these fences.
				geofencingClient.addGeofences( request, GeofenceManager.getInstance().getPendingIntent( context ) ).addOnCompleteListener( geofenceAddedCompleteListener );
			}
		} );
	}
}
