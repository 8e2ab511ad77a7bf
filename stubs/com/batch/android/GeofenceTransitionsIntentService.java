// A stand-in for Batch's geofence transition service: leaving the refresh fence registers the fences again
// around the new location; other transitions are logged.
package com.batch.android;

import android.app.IntentService;
import android.content.Intent;

import com.batch.android.core.Logger;
import com.batch.android.geofence.GeofenceManager;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

public class GeofenceTransitionsIntentService extends IntentService {

    public GeofenceTransitionsIntentService() {
        super("GeofenceTransitionsIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event == null || event.hasError()) {
            Logger.error("Geofence transition error: " + (event != null ? event.getErrorCode() : "no event"));
            return;
        }
        for (Geofence geofence : event.getTriggeringGeofences()) {
            if (GeofenceManager.REFRESH_GEOFENCE_ID.equals(geofence.getRequestId())
                    && event.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_EXIT) {
                GeofenceManager.getInstance().updateLocation(this, event.getTriggeringLocation());
            } else {
                Logger.debug("Geofence " + geofence.getRequestId() + " transition " + event.getGeofenceTransition());
            }
        }
    }
}
