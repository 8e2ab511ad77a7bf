/*
 * Builds a map marker at a driver start location. Its icon is drawn once, when the marker is
 * constructed: a base pin bitmap, a group image on top of it and, when a count is given, a caption
 * string and the count. The constructor first computes pixel offsets from dp values, because
 * createBitmap reads them. It then stores the finished icon in a MarkerOptions, which addToMap
 * passes to the map. show and hide only act once addToMap has stored the marker.
 */
package fr.melvania.presentation.home.map.view.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import fr.melvania.R;
import fr.melvania.domain.core.address.model.Location;
import fr.melvania.presentation.common.helper.MapsHelper;
import fr.melvania.presentation.common.utils.Utils;

import rx.subjects.PublishSubject;

public class EtaPinMarker extends MapMarker {

    private final Resources resources;
    private final PublishSubject<Void> events2 = PublishSubject.create();
    private final MarkerOptions markerOptions;

    @Nullable
    private Integer count = 0;

    private final float iconX;
    private final float iconY;
    private final float labelX;
    private final float labelY;
    private float countTextX;
    private float countTextY;

    /**
     * Order matters here. resources must be assigned before setCount and the dp offsets, which
     * convert through it. Every offset must also be set before createOptions draws the bitmap.
     */
    public EtaPinMarker(final Resources resources, final @NonNull Location driverStartLocation, final @Nullable Integer count) {

        this.resources = resources;
        setCount(count);
        iconX = Utils.dpToPixels(resources, 21);
        iconY = Utils.dpToPixels(resources, 2);
        labelX = Utils.dpToPixels(resources, 28);
        labelY = Utils.dpToPixels(resources, 25);
        markerOptions = createOptions(MapsHelper.toLatLng(driverStartLocation));
    }

    private MarkerOptions createOptions(LatLng latLng) {

        final MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createBitmap(count)));

        markerOptions.position(latLng);
        return markerOptions;
    }

    /**
     * Picks the x offset of the count text from its number of digits. For example, 7 gives
     * floor(log10 7 + 1) = 1 digit and 31dp, and 42 gives 2 digits and 27dp. Zero or a negative
     * value gives 0 digits and 33dp, for the single "-" drawn in that case. A null count leaves
     * countTextX unset, and createBitmap never reads it then.
     */
    private void setCount(@Nullable final Integer count) {

        this.count = count;
        if (count != null) {
            // Number of digits drives the horizontal position of the count text
            int digits = 0;
            if (count > 0) {
                digits = (int) (Math.log10(count) + 1);
            }
            countTextX = 0 == digits
                    ? Utils.dpToPixels(resources, 33)
                    : 1 == digits
                    ? Utils.dpToPixels(resources, 31)
                    : Utils.dpToPixels(resources, 27);
        }
        countTextY = Utils.dpToPixels(resources, 17);
    }

    private Bitmap createBitmap(@Nullable Integer count) {

        Bitmap bmp = BitmapFactory.decodeResource(resources, R.drawable.eta_large);
        Bitmap group = BitmapFactory.decodeResource(resources, R.drawable.eta_group_large);

        // Copying with the mutable flag set gives a bitmap that Canvas can draw on.
        Bitmap bitmapConfig = bmp.copy(bmp.getConfig(), true);
        Canvas canvas = new Canvas(bitmapConfig);
        canvas.drawBitmap(group, iconX, iconY, null);

        if (null != count) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(Utils.dpToPixels(resources, 8));
            canvas.drawText(resources.getString(R.string.map_eta_desc), labelX, labelY, paint);

            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(Utils.dpToPixels(resources, 13));

            // Counts of zero or below show "-" instead of a number.
            canvas.drawText(0 < count ? String.valueOf(count) : "-", countTextX, countTextY, paint);
        }

        return bitmapConfig;
    }

    @Override
    public void addToMap(GoogleMap map) {
        marker = map.addMarker(markerOptions);
    }

    @Override
    public void onEvent() {
        events2.onNext(null);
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
