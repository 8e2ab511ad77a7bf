/*
 * Decodes an encoded polyline string into LatLng points. Each pair of variable-length values is
 * added as a delta to the running latitude and longitude, then scaled by 1e-5.
 */
package fr.melvania.presentation.common.utils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolyUtil {

  public static List<LatLng> decode(final String encodedPath) {
    int index = 0;
    int lat = 0, lng = 0;
    int len = encodedPath.length();
    List<LatLng> path = new ArrayList<LatLng>();

    while (index < len) {
      int result = 1, shift = 0, b;
      do {
        // The extra −1 per chunk and the starting result of 1 cancel the 0x20 continuation bits,
        // so no masking is needed. A truncated string throws StringIndexOutOfBoundsException.
        b = encodedPath.charAt(index++) - 63 - 1;
        result += b << shift;
        shift += 5;
      } while (b >= 0x1f);
      // Odd results are negative: 3 decodes to -2, and 4 decodes to 2.
      lat += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

      result = 1;
      shift = 0;
      do {
        b = encodedPath.charAt(index++) - 63 - 1;
        result += b << shift;
        shift += 5;
      } while (b >= 0x1f);
      lng += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

      path.add(new LatLng(lat * 1e-5, lng * 1e-5));
    }

    return path;
  }

}
