/*
 * Robolectric tests of geofence registration, the store of registered fence ids, and dispatch to a
 * listener. The manager is taken from its shared getInstance and the store is reached through the
 * application context, so the tests act on that one instance.
 */
package com.batch.android.geofence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class GeofenceManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final GeofenceRegion station = new GeofenceRegion("station", 48.8443, 2.3744, 200);
    private final GeofenceRegion airport = new GeofenceRegion("airport", 49.0097, 2.5479, 1000);

    @Test
    public void registrationKeepsTheRegionsButRegistersNoneWhileGeofencingIsOffInThisBuild() {
        // With geofencing off in the build, compatibility reports NOT_ENABLED_IN_BUILD_GRADLE and
        // registerIfCompatible returns false, so no ids reach the store even after regions and a
        // location were given.
        GeofenceManager manager = GeofenceManager.getInstance();
        manager.startRegistration(context, Arrays.asList(station, airport));
        manager.updateLocation(context, new Location("gps"));

        assertEquals(GeofenceManager.Status.NOT_ENABLED_IN_BUILD_GRADLE, manager.checkCompatibility(context));
        assertFalse(manager.registerIfCompatible(context));
        assertTrue(GeofenceStore.getGeofenceIds(context).isEmpty());
    }

    @Test
    public void storeKeepsRegisteredIdsAndFiltersThemOut() {
        // Of the three regions only museum has no stored id, so filterUnregistered returns a list
        // of just that one.
        GeofenceStore.addGeofenceIds(context, Arrays.asList("station", "airport"));
        GeofenceRegion museum = new GeofenceRegion("museum", 48.8606, 2.3376, 150);
        assertEquals(Collections.singletonList(museum), GeofenceStore.filterUnregistered(context, Arrays.asList(station, airport, museum)));

        // Removing an id that was never stored together with station raises nothing and leaves
        // airport in place.
        GeofenceStore.removeGeofenceIds(context, Arrays.asList("station", "unknown"));
        assertFalse(GeofenceStore.containsGeofenceId(context, "station"));
        assertTrue(GeofenceStore.containsGeofenceId(context, "airport"));

        GeofenceStore.clearGeofenceIds(context);
        assertTrue(GeofenceStore.getGeofenceIds(context).isEmpty());
    }

    /**
     * Passes only if clearing the heard list throws; clearing dispatched before the check shows
     * the listener got a copy, since heard still holds both fences.
     */
    @Test(expected = UnsupportedOperationException.class)
    public void listenerGetsAReadOnlyCopyOfTheDispatchedFences() {
        final List<List<GeofenceRegion>> heard = new ArrayList<>();
        GeofenceManager.getInstance().setListener(heard::add);
        List<GeofenceRegion> dispatched = new ArrayList<>(Arrays.asList(station, airport));
        GeofenceManager.getInstance().dispatchFences(dispatched);
        dispatched.clear();

        assertEquals(Arrays.asList(station, airport), heard.get(0));
        heard.get(0).clear();
    }
}
