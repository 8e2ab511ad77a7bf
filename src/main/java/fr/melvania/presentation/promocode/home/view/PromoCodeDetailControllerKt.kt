/*
 * Helpers for the detail dialog: a string lookup through the view's context, scroll-view capping
 * before the show animation, and display metrics used for grid padding.
 */
package fr.melvania.presentation.promocode.home.view

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

internal fun DetailPromoCodeView.getViewString(id: Int): String = context.getString(id)

// Shrinks the scroll view when the content is taller than the parent.
internal fun resizeScrollView(view: DetailPromoCodeView) {
    val parent = view.parent as View
    val parentHeight = parent.measuredHeight
    // The very large AT_MOST height lets the view report its full natural content height.
    view.measure(View.MeasureSpec.makeMeasureSpec(parent.measuredWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150000, View.MeasureSpec.AT_MOST))
    if (view.measuredHeight > parentHeight) {
        // For example, with a scroll view of 1500, a view of 1800 and a parent of 1200,
        // extraHeight is −300. The scroll view becomes 900, which shrinks the whole view by 300 to
        // fit.
        val extraHeight = view.scrollView.measuredHeight - view.measuredHeight
        view.scrollView.layoutParams.height = (extraHeight + parentHeight)
    }
}

internal fun View.getDisplayMetrics(): DisplayMetrics {
    val wm = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val metrics = DisplayMetrics()
    // These are the default display's metrics, not the view's own size.
    wm.defaultDisplay.getMetrics(metrics)
    return metrics
}
