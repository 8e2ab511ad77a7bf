// A stand-in for Instabug's expandable text helper, with only the member the project's code calls: a long
// text shows its start and "more", or all of it and "less"; a tap runs the toggle.
package com.instabug.featuresrequest.utils;

import android.widget.TextView;

public class ExpandableText {

    private static final int COLLAPSED_LENGTH = 140;

    public static void setExpandableText(TextView view, String text, String more, String less, boolean expanded, final Runnable onToggle) {
        if (text == null || text.length() <= COLLAPSED_LENGTH) {
            view.setText(text);
            view.setOnClickListener(null);
            return;
        }
        view.setText(expanded ? text + " " + less : text.substring(0, COLLAPSED_LENGTH) + "… " + more);
        view.setOnClickListener(v -> onToggle.run());
    }
}
