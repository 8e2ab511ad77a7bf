package fr.melvania.presentation.home.map.view.map;

import com.google.android.gms.maps.model.LatLng;

public class SphericalInterpolator {

    //
    // ─── HELPERS
    // ─────────────────────────────────────────────────────────
    //
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dy = lat1 - lat2;
        double dx = lng1 - lng2;
        double sin0 = Math.sin(dy / 2D);
        double sin1 = Math.pow(sin0, 2D);
        double cos0 = StrictMath.cos(lat1) * StrictMath.cos(lat2);
        double sin2 = Math.sin(dx / 2D);
        double sin3 = Math.pow(sin2, 2D);

        double sqrt = Math.sqrt(sin1 + cos0 * sin3);
        double asin = Math.asin(sqrt);
        return asin * 2D;
    }

    /**
     * Spherical interpolation
     *
     * @param fraction position between the two points, 0 at {@code from} and 1 at {@code to}
     * @param from start position
     * @param to end position
     * @return the interpolated position
     */
    public static LatLng interpolate(float fraction, LatLng from, LatLng to)
    {
        double fromLat = StrictMath.toRadians(from.latitude);
        double fromLng = StrictMath.toRadians(from.longitude);
        double toLat = StrictMath.toRadians(to.latitude);
        double toLng = StrictMath.toRadians(to.longitude);
        double cosFromLat = StrictMath.cos(fromLat);
        double cosToLat = StrictMath.cos(toLat);

        // Computes Spherical interpolation coefficients.
        double angle = distance(fromLat, fromLng, toLat, toLng);
        double sinAngle = Math.sin(angle);
        // Identical or antipodal points make sinAngle near zero, and dividing by it would blow up.
        // from is returned for every fraction instead.
        if (sinAngle < 1E-6)
        {
            return from;
        }
        // Slerp weights. Fraction 0 gives a=1, b=0 and fraction 1 gives a=0, b=1. At 0.5 over a
        // 90° arc, both are sin45 / sin90 = 0.707.
        double a = Math.sin((1 - fraction) * angle) / sinAngle;
        double b = Math.sin(fraction * angle) / sinAngle;

        // Converts from polar to vector and interpolate.
        double x = a * cosFromLat * StrictMath.cos(fromLng) + b * cosToLat * StrictMath.cos(toLng);
        double y = a * cosFromLat * Math.sin(fromLng) + b * cosToLat * Math.sin(toLng);
        double z = a * Math.sin(fromLat) + b * Math.sin(toLat);

        // Converts interpolated vector back to polar.
        double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
        // atan2 keeps longitude in -180..180, so a path across the antimeridian wraps correctly.
        double lng = Math.atan2(y, x);
        return new LatLng(StrictMath.toDegrees(lat), StrictMath.toDegrees(lng));
    }
}
