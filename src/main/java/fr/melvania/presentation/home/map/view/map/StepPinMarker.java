/*
 * Builds a marker at an address location. Its icon is the base pin bitmap with a filled circle
 * drawn on it, in a color the caller chooses. The circle's center and radius come from dimension
 * resources in pixels. These are read in the constructor before createOptions draws the icon once
 * into MarkerOptions. addToMap creates the marker, and show and hide do nothing before that.
 */
package fr.melvania.presentation.home.map.view.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.torvelix.pratik.context.Contexts;

import fr.melvania.R;
import fr.melvania.domain.core.address.model.Location;
import fr.melvania.presentation.common.helper.MapsHelper;

public class StepPinMarker extends MapMarker {

  private final MarkerOptions markerOptions;
  private int centerX;
  private int centerY;
  private int radius;

  /**
   * colorRes is a color resource id, not a color value; it is resolved against the context when
   * the icon is drawn.
   */
  public StepPinMarker(final Context context, final Location location, @ColorRes final int colorRes) {
    centerX = context.getResources().getDimensionPixelSize(R.dimen.address_item_icon_center_x);
    centerY = context.getResources().getDimensionPixelSize(R.dimen.address_item_icon_center_y);
    radius = context.getResources().getDimensionPixelSize(R.dimen.address_item_icon_radius);

    markerOptions = createOptions(context, MapsHelper.toLatLng(location), colorRes);
  }

  private MarkerOptions createOptions(final Context context, final LatLng latLng, @ColorRes final int colorRes) {
    final MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createBitmap(context, R.drawable.eta_large, colorRes)));
    markerOptions.position(latLng);

    return markerOptions;
  }

  private Bitmap createBitmap(final Context context, @DrawableRes final int baseRes, @ColorRes final int colorRes) {
    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), baseRes);
    // The base bitmap is copied as mutable so Canvas can draw on it. The circle is then painted
    // over the base at the center set by the resources.
    Bitmap bitmapOverlayConfig = bitmap.copy(bitmap.getConfig(), true);
    Canvas canvas = new Canvas(bitmapOverlayConfig);

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Contexts.getCompatColor(context, colorRes));

    // The paint's default fill style gives a solid disc rather than a ring.
    canvas.drawCircle(centerX, centerY, radius, paint);

    return bitmapOverlayConfig;
  }

  @Override
  public void addToMap(GoogleMap map) {
    marker = map.addMarker(markerOptions);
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
