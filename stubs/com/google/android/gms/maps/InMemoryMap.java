// Stand-in helper for Play services' map renderer, which can't run here: the GoogleMap that the
// MapView and MapFragment stand-ins hand out is backed by this in-memory delegate. It keeps the
// camera, padding, markers, polylines, polygons and circles, fires the camera listeners on each
// camera change, projects with Web Mercator over the view's size, and feeds CameraUpdateFactory and
// BitmapDescriptorFactory.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.internal.maps.zzh;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.internal.maps.zzw;
import com.google.android.gms.internal.maps.zzz;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzc;
import com.google.android.gms.maps.internal.zzn;
import com.google.android.gms.maps.internal.zzr;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class InMemoryMap {

    /** A camera update as CameraUpdateFactory builds it: applied to the map when moved. */
    private interface CameraMove {
        CameraPosition apply(InMemoryMap map);
    }

    private static boolean factoriesReady;

    private final View view;
    private final GoogleMap googleMap;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private final int[] padding = new int[4];
    private float minZoom = 2f;
    private float maxZoom = 21f;
    private final Map<String, Object> settings = new HashMap<>();
    private final List<Object> shapes = new ArrayList<>();
    private int nextId;

    private InMemoryMap(View view) {
        this.view = view;
        this.googleMap = new GoogleMap(proxy(IGoogleMapDelegate.class, new MapHandler()));
    }

    static GoogleMap create(View view) {
        initFactories();
        return new InMemoryMap(view).googleMap;
    }

    static synchronized void initFactories() {
        if (!factoriesReady) {
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, InMemoryMap::cameraUpdate));
            BitmapDescriptorFactory.zza(proxy(zze.class, (p, m, args) -> ObjectWrapper.wrap(args == null ? m.getName() : args[0])));
            factoriesReady = true;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            switch (m.getName()) {
                case "equals": return p == args[0];
                case "hashCode": return System.identityHashCode(p);
                case "toString": return type.getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(p));
                case "asBinder": return null;
                default: return handler.invoke(p, m, args);
            }
        });
    }

    private static Object cameraUpdate(Object p, Method m, Object[] args) {
        CameraMove move;
        switch (m.getName()) {
            case "newCameraPosition":
                move = map -> (CameraPosition) args[0];
                break;
            case "newLatLng":
                move = map -> new CameraPosition((LatLng) args[0], map.camera.zoom, map.camera.tilt, map.camera.bearing);
                break;
            case "newLatLngZoom":
                move = map -> new CameraPosition((LatLng) args[0], (Float) args[1], map.camera.tilt, map.camera.bearing);
                break;
            case "zoomTo":
                move = map -> new CameraPosition(map.camera.target, (Float) args[0], map.camera.tilt, map.camera.bearing);
                break;
            case "newLatLngBounds":
                move = map -> map.fit((LatLngBounds) args[0], (Integer) args[1]);
                break;
            default:
                // Any other CameraUpdateFactory update, such as zoomIn, zoomOut, zoomBy, scrollBy
                // or newLatLngBounds with an explicit width and height, throws here, while Play
                // services supports all of them.
                throw new UnsupportedOperationException("CameraUpdateFactory." + m.getName());
        }
        return ObjectWrapper.wrap(move);
    }

    // ----- geometry -----

    private float density() {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return metrics.density;
    }

    /** The world's width in pixels at a zoom level, with 256 dp tiles. */
    private double worldSize(float zoom) {
        return 256.0 * density() * Math.pow(2, zoom);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitude(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }

    private double centerX() {
        return padding[0] + (view.getWidth() - padding[0] - padding[2]) / 2.0;
    }

    private double centerY() {
        return padding[1] + (view.getHeight() - padding[1] - padding[3]) / 2.0;
    }

    private Point toScreen(LatLng latLng) {
        double world = worldSize(camera.zoom);
        double x = centerX() + (mercatorX(latLng.longitude) - mercatorX(camera.target.longitude)) * world;
        double y = centerY() + (mercatorY(latLng.latitude) - mercatorY(camera.target.latitude)) * world;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    private LatLng fromScreen(Point point) {
        double world = worldSize(camera.zoom);
        double x = mercatorX(camera.target.longitude) + (point.x - centerX()) / world;
        double y = mercatorY(camera.target.latitude) + (point.y - centerY()) / world;
        return new LatLng(latitude(y), x * 360.0 - 180.0);
    }

    /** The camera that shows the bounds inside the view less the map padding and the given padding. */
    private CameraPosition fit(LatLngBounds bounds, int boundsPadding) {
        double width = view.getWidth() - padding[0] - padding[2] - 2.0 * boundsPadding;
        double height = view.getHeight() - padding[1] - padding[3] - 2.0 * boundsPadding;
        if (view.getWidth() == 0 || view.getHeight() == 0 || width <= 0 || height <= 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0.");
        }
        double spanX = Math.max(mercatorX(bounds.northeast.longitude) - mercatorX(bounds.southwest.longitude), 1e-9);
        double spanY = Math.max(mercatorY(bounds.southwest.latitude) - mercatorY(bounds.northeast.latitude), 1e-9);
        double tile = 256.0 * density();
        float zoom = (float) Math.min(Math.log(width / tile / spanX), Math.log(height / tile / spanY)) / (float) Math.log(2);
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        double centerY = (mercatorY(bounds.southwest.latitude) + mercatorY(bounds.northeast.latitude)) / 2;
        LatLng center = new LatLng(latitude(centerY), (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        return new CameraPosition(center, zoom, camera.tilt, camera.bearing);
    }

    private void moveCamera(IObjectWrapper update) throws Exception {
        CameraPosition next = ((CameraMove) ObjectWrapper.unwrap(update)).apply(this);
        camera = new CameraPosition(next.target, Math.max(minZoom, Math.min(maxZoom, next.zoom)), next.tilt, next.bearing);
        // A camera change by the app: started with REASON_DEVELOPER_ANIMATION, one move, then idle.
        Object started = settings.get("OnCameraMoveStartedListener");
        if (started != null) ((com.google.android.gms.maps.internal.zzt) started).onCameraMoveStarted(3);
        Object moving = settings.get("OnCameraMoveListener");
        if (moving != null) ((zzr) moving).onCameraMove();
        Object idle = settings.get("OnCameraIdleListener");
        if (idle != null) ((zzn) idle).onCameraIdle();
    }

    // ----- delegates -----

    private final class MapHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            switch (m.getName()) {
                case "getCameraPosition": return camera;
                case "getMaxZoomLevel": return maxZoom;
                case "getMinZoomLevel": return minZoom;
                // An animated update jumps straight to its target and fires one move event, unlike
                // Play services, which moves the camera over time and reports moves along the way.
                case "moveCamera":
                case "animateCamera":
                    moveCamera((IObjectWrapper) args[0]);
                    return null;
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    moveCamera((IObjectWrapper) args[0]);
                    Object callback = args[args.length - 1];
                    // The callback's onFinish runs at once, inside the animate call, and onCancel
                    // is never called, while Play services calls onFinish only after the animation
                    // ends.
                    if (callback != null) ((zzc) callback).onFinish();
                    return null;
                case "addMarker": return shape(zzt.class, args[0]);
                case "addPolyline": return shape(zzz.class, args[0]);
                case "addPolygon": return shape(zzw.class, args[0]);
                case "addCircle": return shape(zzh.class, args[0]);
                case "clear":
                    shapes.clear();
                    return null;
                case "setPadding":
                    for (int i = 0; i < 4; i++) padding[i] = (Integer) args[i];
                    return null;
                case "setMinZoomPreference":
                    minZoom = (Float) args[0];
                    return null;
                case "setMaxZoomPreference":
                    maxZoom = (Float) args[0];
                    return null;
                case "setMapStyle":
                case "setIndoorEnabled":
                    settings.put(m.getName(), args[0]);
                    // The style is not parsed, and the call reports success for any style, unlike
                    // Play services, which returns false when the style can't be parsed.
                    return true;
                // Each call gives new UI settings with an empty store. Values set through one
                // object are lost on the next getUiSettings call, and every boolean getter then
                // reads true. Play services keeps one set of settings for the map.
                case "getUiSettings": return proxy(IUiSettingsDelegate.class, new PropertyHandler(new HashMap<>(), true));
                case "getProjection": return proxy(IProjectionDelegate.class, (p, pm, pargs) -> {
                    switch (pm.getName()) {
                        case "toScreenLocation": return ObjectWrapper.wrap(toScreen((LatLng) pargs[0]));
                        case "fromScreenLocation": return fromScreen(ObjectWrapper.unwrap((IObjectWrapper) pargs[0]));
                        default:
                            // Tilt and bearing are ignored here, so the visible region is always
                            // an upright rectangle over the whole view. Under tilt or bearing,
                            // Play services gives a rotated region or a trapezoid.
                            LatLng nearLeft = fromScreen(new Point(0, view.getHeight()));
                            LatLng nearRight = fromScreen(new Point(view.getWidth(), view.getHeight()));
                            LatLng farLeft = fromScreen(new Point(0, 0));
                            LatLng farRight = fromScreen(new Point(view.getWidth(), 0));
                            return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
                    }
                });
                default: return new PropertyHandler(settings, false).invoke(proxy, m, args);
            }
        }

        /** A marker, polyline, polygon or circle starting from its options' values. */
        private Object shape(Class<?> type, Object options) throws Exception {
            Map<String, Object> properties = new HashMap<>();
            for (Method getter : options.getClass().getMethods()) {
                String name = getter.getName();
                if (getter.getParameterTypes().length == 0 && getter.getDeclaringClass() == options.getClass()
                        && (name.startsWith("get") || name.startsWith("is"))) {
                    properties.put(name.substring(name.startsWith("get") ? 3 : 2), getter.invoke(options));
                }
            }
            properties.put("Id", type.getSimpleName() + nextId++);
            Object shape = proxy(type, new PropertyHandler(properties, false) {
                @Override
                public Object invoke(Object p, Method m, Object[] args) throws Throwable {
                    if (m.getName().equals("remove")) {
                        shapes.remove(p);
                        return null;
                    }
                    return super.invoke(p, m, args);
                }
            });
            shapes.add(shape);
            return shape;
        }
    }

    /**
     * Setters store, getters read back; the obfuscated members of the shape delegates are the
     * icon setter (zzg), the tag setter and getter (zze, zzk), the remote equals (one argument of
     * the same type) and the remote hash code (zzj).
     */
    private static class PropertyHandler implements InvocationHandler {
        private final Map<String, Object> properties;
        private final boolean enabledByDefault;

        PropertyHandler(Map<String, Object> properties, boolean enabledByDefault) {
            this.properties = properties;
            this.enabledByDefault = enabledByDefault;
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            String name = m.getName();
            int count = args == null ? 0 : args.length;
            if (name.equals("zzg") && count == 1) name = "setIcon";
            if (name.equals("zze") && count == 1) name = "setTag";
            if (name.equals("zzk") && count == 0) name = "getTag";
            if (count == 1 && m.getReturnType() == boolean.class && m.getParameterTypes()[0].isInstance(proxy)) {
                return proxy == args[0];
            }
            if (name.equals("zzj") && count == 0) return System.identityHashCode(proxy);
            if (name.startsWith("set") && count == 1) {
                properties.put(name.substring(3), args[0]);
                return null;
            }
            if (name.startsWith("set")) {
                properties.put(name.substring(3), args);
                return null;
            }
            if ((name.startsWith("get") || name.startsWith("is")) && count == 0) {
                Object value = properties.get(name.substring(name.startsWith("get") ? 3 : 2));
                if (value != null) return value;
                Class<?> type = m.getReturnType();
                if (type == boolean.class) return enabledByDefault;
                if (type == float.class) return 0f;
                if (type == double.class) return 0d;
                if (type == int.class) return 0;
                if (type == IObjectWrapper.class) return ObjectWrapper.wrap(null);
                return null;
            }
            if (m.getReturnType() == void.class) return null;
            throw new UnsupportedOperationException(m.getDeclaringClass().getSimpleName() + "." + m.getName());
        }
    }
}
