/*
 * Draws separator lines for the payment method list and adds top spacing to its first and last
 * items. onDraw paints beneath the item views, drawing a line under every visible child and an
 * extra line at the top of the first and last visible children, while getItemOffsets reserves
 * space by adapter position.
 */
package fr.melvania.presentation.home.order.payment

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.dimensions.Dimensions

class PaymentSelectorItemDecoration : RecyclerView.ItemDecoration() {
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val separatorLine = ContextCompat.getDrawable(parent.context, R.drawable.paymentmethodlist_item_separator_line)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        (0 until childCount).forEach { i ->
            val child = parent.getChildAt(i)
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams

            // Line between elements
            val bottom = child.bottom + layoutParams.bottomMargin
            // The line starts at the child's bottom margin edge, is as tall as the drawable, and
            // spans the parent's padded width; the !! requires the drawable to resolve.
            val top = bottom + separatorLine?.intrinsicHeight!!
            separatorLine?.setBounds(left, bottom, right, top)
            separatorLine?.draw(canvas)

            when (i) {
                // i counts visible children, not adapter positions, so these lines follow
                // whichever items are first and last on screen.
                0 , childCount -1-> {
                    // Extra line above the first and the last element
                    val bottom = child.top + layoutParams.topMargin
                    val top = bottom + separatorLine?.intrinsicHeight!!
                    separatorLine?.setBounds(left, bottom, right, top)
                    separatorLine?.draw(canvas)
                }
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }

        when (itemPosition) {
            0 -> {
                outRect.top = Dimensions.dpToPixel(view.context, 16)
            }
        }
        // This runs after the first-item check: with 3 items, position 0 gets 16dp, position 2
        // gets 8dp and position 1 none, while a lone item ends with 8dp.
        parent.adapter?.itemCount?.let { count ->
            when (itemPosition) {
                count - 1 -> {
                    outRect.top = Dimensions.dpToPixel(view.context, 8)
                }
            }
        }
    }
}
