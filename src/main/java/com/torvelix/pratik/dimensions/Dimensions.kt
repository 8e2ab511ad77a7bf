/*
 * Converts dp to whole pixels with the context's display density, dropping the fraction, for
 * example 3 dp at density 1.5 gives 4.
 */
package com.torvelix.pratik.dimensions

import android.content.Context
import android.util.TypedValue

fun Context.dpToPixel(dp: Int) =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    ).toInt()

object Dimensions {
    @JvmStatic
    fun dpToPixel(context: Context, dp: Int) = context.dpToPixel(dp)
}
