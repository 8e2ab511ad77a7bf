// A stand-in for Instabug's drawable helper, with only the member the project's com.instabug code calls.
package com.instabug.library.util;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class DrawableUtils {

    /** The drawable, drawn turned by the angle (in degrees) around its center. */
    public static Drawable getRotateDrawable(Drawable drawable, final float angle) {
        if (drawable == null) {
            return null;
        }
        return new LayerDrawable(new Drawable[]{drawable}) {
            @Override
            public void draw(Canvas canvas) {
                canvas.save();
                canvas.rotate(angle, getBounds().centerX(), getBounds().centerY());
                super.draw(canvas);
                canvas.restore();
            }
        };
    }
}
