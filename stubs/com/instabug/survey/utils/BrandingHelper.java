// A stand-in for Instabug's branding helper, with only the members the project's survey code calls: the
// "Powered by" line, added once to a container or taken out of a screen.
package com.instabug.survey.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.instabug.survey.R;

public class BrandingHelper {

    private static final String TAG = "instabug_branding";

    public static void addBrandingView(Context context, ViewGroup container) {
        if (container.findViewWithTag(TAG) == null) {
            TextView branding = new TextView(context);
            branding.setTag(TAG);
            branding.setText(R.string.instabug_str_powered_by_instabug);
            container.addView(branding);
        }
    }

    public static void removeBrandingView(View root) {
        View branding = root != null ? root.findViewWithTag(TAG) : null;
        if (branding != null) {
            ((ViewGroup) branding.getParent()).removeView(branding);
        }
    }
}
