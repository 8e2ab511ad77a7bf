package fr.melvania.presentation.common.utils;

public class MathUtil {

  /**
   * Haversine of the angle between two points given in radians: latitudes and the longitude
   * difference. 0 for the same point, 1 for antipodes.
   */
  public static double haversine(double lat1, double lat2, double dLng) {
    return hav(lat1 - lat2) + hav(dLng) * Math.cos(lat1) * Math.cos(lat2);
  }

  private static double hav(double x) {
    double sinHalf = Math.sin(x * 0.5);
    return sinHalf * sinHalf;
  }
}
