/*
 * Turns on uniform text auto-sizing for a TextView, with sizes in scaled pixels.
 */
package com.torvelix.pratik.view

import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat

inline fun TextView.applyAutoSize(
        minTextSize: Int, maxTextSize: Int,
        granularity: Int = 2
) {
        // With minTextSize 12, maxTextSize 20 and granularity 2, the text may take sizes 12, 14,
        // 16, 18 or 20 sp.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                minTextSize,
                maxTextSize,
                granularity,
                TypedValue.COMPLEX_UNIT_SP
        )
}
