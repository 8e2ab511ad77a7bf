// A stand-in for Instabug's background tint helper, with only the member the project's code calls.
package com.instabug.featuresrequest.utils;

import android.graphics.PorterDuff;
import android.view.View;

public class BackgroundTinter {

    public static void tint(View view, int color) {
        if (view.getBackground() == null) {
            view.setBackgroundColor(color);
        } else {
            view.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
