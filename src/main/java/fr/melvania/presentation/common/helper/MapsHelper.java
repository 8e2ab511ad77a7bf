package fr.melvania.presentation.common.helper;

import com.google.android.gms.maps.model.LatLng;

import fr.melvania.domain.core.address.model.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides helping functionalities for map.
 */
public class MapsHelper {

    /**
     * Converts a Location to a Latitude / Longitude object
     *
     * @param c the location to convert into a Latitude / Longitude object
     * @return the converted coordinate
     */
    public static LatLng toLatLng(Location c) {
        // c must be non-null. Unlike toLocation, there is no null check.
        return new LatLng(c.getLatitude(), c.getLongitude());
    }

    /**
     * Converts a list of Locations to a list of Latitude / Longitude objects
     *
     * @param c a list of Locations
     * @return a list of the converted Latitude / Longitude objects, or null if the list is null
     */
    public static List<LatLng> toLatLngList(List<Location> c) {
        // Null in gives null out, and an empty list gives an empty list. A null element fails in
        // toLatLng.
        if (c == null) {
            return null;
        }
        List<LatLng> latLngList = new ArrayList<>();
        for (Location coordinate : c) {
            latLngList.add(toLatLng(coordinate));
        }
        return latLngList;
    }

    /**
     * Converts a Latitude / Longitude coordinate to an address coordinate
     *
     * @param latLng the Latitude / Longitude coordinate to convert
     * @return the converted address coordinate
     */
    public static Location toLocation(LatLng latLng) {
        // Accepts null, unlike toLatLng.
        return latLng == null ? null : new Location(latLng.latitude, latLng.longitude);
    }
}
