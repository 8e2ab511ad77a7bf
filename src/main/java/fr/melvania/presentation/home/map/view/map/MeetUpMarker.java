/*
 * Builds a marker at a driver start location. Its icon is a base pin bitmap with an overlay image
 * drawn at a fixed dp offset. The icon is drawn once in the constructor and kept in MarkerOptions.
 * addToMap creates the marker, and show and hide only act after that.
 */
package fr.melvania.presentation.home.map.view.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.DrawableRes;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import fr.melvania.R;
import fr.melvania.domain.core.address.model.Location;
import fr.melvania.presentation.common.helper.MapsHelper;
import fr.melvania.presentation.common.utils.Utils;

import rx.subjects.PublishSubject;

public class MeetUpMarker extends MapMarker {

    private final MarkerOptions markerOptions;
    private final PublishSubject<Void> events3 = PublishSubject.create();

    /**
     * Field initializers run before the constructor body, so these resource ids are in place when
     * createBitmap runs. Changing them later does not alter the icon that was already built.
     */
    @DrawableRes
    int iconRes = R.drawable.eta_large;

    @DrawableRes
    int overlayRes = R.drawable.empty_driver_name;

    private final int offsetX;
    private final int offsetY;

    /**
     * The offsets must be set before createOptions, because createBitmap draws the overlay at
     * them.
     */
    public MeetUpMarker(Resources resources, final Location driverStartLocation) {
        offsetX = (int) Utils.dpToPixels(resources, 27);
        offsetY = (int) Utils.dpToPixels(resources, 11);
        markerOptions = createOptions(resources, MapsHelper.toLatLng(driverStartLocation));
    }

    private MarkerOptions createOptions(final Resources resources, final LatLng latLng) {

        final MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createBitmap(resources)));

        markerOptions.position(latLng);
        return markerOptions;
    }

    private Bitmap createBitmap(final Resources resources) {

        Bitmap bitmap = BitmapFactory.decodeResource(resources, iconRes);
        Bitmap bitmapOverlay = BitmapFactory.decodeResource(resources, overlayRes);

        // The copy is made mutable because Canvas can only draw on a mutable bitmap. The overlay's
        // top-left corner lands at offsetX, offsetY.
        Bitmap bitmapOverlayConfig = bitmap.copy(bitmap.getConfig(), true);
        Canvas canvas = new Canvas(bitmapOverlayConfig);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(bitmapOverlay, offsetX, offsetY, paint);

        return bitmapOverlayConfig;
    }

    @Override
    public void addToMap(GoogleMap map) {
        marker = map.addMarker(markerOptions);
    }

    @Override
    public void onEvent() {
        // Sends to this marker's own subject, not to the one in the base class.
        events3.onNext(null);
    }

    @Override
    public void show() {
        if (null != marker) {
            marker.setVisible(true);
        }
    }

    @Override
    public void hide() {
        if (null != marker) {
            marker.setVisible(false);
        }
    }

    public MarkerOptions getOptions() {
        return markerOptions;
    }
}
