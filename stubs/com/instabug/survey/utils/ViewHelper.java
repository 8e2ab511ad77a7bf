// A stand-in for Instabug's survey view helper, with only the member the project's survey code calls.
package com.instabug.survey.utils;

import android.view.View;

public class ViewHelper {

    public static void refreshView(View view) {
        if (view != null) {
            view.invalidate();
            view.requestLayout();
        }
    }
}
