// A stand-in for Instabug's ripple button, with only the member the project's code calls: a layout whose
// touch ripple takes the given colour.
package com.instabug.featuresrequest.ui.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class IbFrRippleView extends LinearLayout {

    public IbFrRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setRippleColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setForeground(new RippleDrawable(ColorStateList.valueOf(color), null, new ColorDrawable(Color.WHITE)));
        }
    }
}
