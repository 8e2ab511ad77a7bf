// A stand-in for Instabug's colour helper, with only the member the project's com.instabug code calls.
package com.instabug.library.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.instabug.library.Instabug;

public class Colorizer {

    public static Drawable getPrimaryColorTintedDrawable(Drawable drawable) {
        if (drawable != null) {
            drawable = drawable.mutate();
            drawable.setColorFilter(Instabug.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
        }
        return drawable;
    }
}
