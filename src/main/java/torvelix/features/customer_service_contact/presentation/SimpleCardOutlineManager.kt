package torvelix.features.customer_service_contact.presentation

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal class SimpleCardOutlineManager {
    private val defaultOutline: ViewOutlineProvider by lazy { ViewOutlineProvider.BACKGROUND }

    // Starts the outline below the top edge by the elevation, so no shadow is cast above the card
    private val fixedOutline: ViewOutlineProvider by lazy {
        object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRect(0, view.elevation.toInt(), view.width, view.height)
            }
        }
    }

    fun setOutline(itemView: View, position: Int, type: Int) {
        // Type 1 items and the first position keep the background outline with its top shadow;
        // every other card uses the outline trimmed at the top.
        itemView.outlineProvider = if (type == 1 || position == 0) {
            defaultOutline
        } else {
            fixedOutline
        }
    }
}
