// A stand-in for Batch's geofence key helper, with only the member the geofence task calls: the keys
// stored for registered fences are their ids.
package com.batch.android.module.geofencing;

import com.batch.android.geofence.GeofenceRegion;

import java.util.ArrayList;
import java.util.List;

public final class GeofenceKey {

    private GeofenceKey() {
    }

    public static List<String> getIds(List<GeofenceRegion> fences) {
        List<String> ids = new ArrayList<>(fences.size());
        for (GeofenceRegion fence : fences) {
            ids.add(fence.getId());
        }
        return ids;
    }
}
