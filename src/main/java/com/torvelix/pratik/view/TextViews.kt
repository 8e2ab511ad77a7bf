package com.torvelix.pratik.view

import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat

inline fun TextView.autoSize(
        minSize: Int, maxSize: Int,
        granularity: Int = 2
) {
        // Min, max and granularity are in sp, so the defaults grow or shrink text in 2sp steps.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                minSize,
                maxSize,
                granularity,
                TypedValue.COMPLEX_UNIT_SP
        )
}
