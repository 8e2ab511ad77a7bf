/*
 * Binds one promo code list entry into an inflated row: title, optional description, a status line
 * and icon chosen by status type, and a section header. The item decides whether the header is
 * visible, and the header text depends on whether the status is Active. bind stores the position
 * in the view tag, and the click listener set up at construction reads it back and passes it to
 * onClick. A click before the first bind therefore finds no tag and is ignored.
 */
package fr.melvania.presentation.promocode.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.setDrawableRes
import com.torvelix.pratik.view.setVisible
import com.torvelix.pratik.view.toVisibleOrGone
import com.torvelix.translations.Localized
import com.torvelix.translations.resolveString

import fr.melvania.domain.promocode.model.PromoCode

import java.text.DateFormat

class PromoCodeViewHolder(
    itemView: ViewGroup,
    val onClick: (Int) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(itemView.context).inflate(R.layout.item_list_current_promocodes, itemView, false)
) {
    private val icon: ImageView by bindView(R.id.current_promocode_icon_image_view)
    private val title: TextView by bindView(R.id.current_promocode_title_text_view)
    private val description: TextView by bindView(R.id.current_promocode_description_text_view)
    private val status: TextView by bindView(R.id.current_promocode_status_text_view)
    private val statusHeader: TextView by bindView(R.id.current_promocode_status_header_text_view)

    /**
     * Built once per holder in the default locale's short style, and used only to format Active
     * dates.
     */
    private val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)

    private fun getString(@StringRes id: Int) = itemView.context.getString(id)

    init {
        setupClickListener()
    }

    private fun setupClickListener() {
        itemView.setOnClickListener {
            // The tag holds the position from the latest bind. With no tag yet, the cast yields
            // null and the click is dropped.
            val adapterPosition = itemView.tag as Int? ?: return@setOnClickListener
            onClick(adapterPosition)
        }
    }

    fun bind(discountItem: DiscountListItem, position: Int) {
        // The position is refreshed on every bind, so a recycled row reports the item it currently
        // shows.
        itemView.tag = position
        title.text = discountItem.name
        // Set description
        description.setVisible(!discountItem.description.isNullOrEmpty())
        // When the description is null the old text is left in place, but the line above has
        // already hidden the view.
        discountItem.description?.let { description.text = it }
        // Set status infos
        when (val itemStatus = discountItem.status) {
            is PromoCode.Status.Active -> {
                // An Active status with a date puts its short-formatted form under the "date" key.
                // Without a date, let yields null and the status text is cleared.
                status.text = itemStatus.date?.let {
                    itemView.context.resolveString(Localized.String(R.string.proupro_promocodes_active_text, mapOf("date" to dateFormat.format(it))))
                }
                icon.setDrawableRes(R.drawable.ic_offer_active)
            }
            is PromoCode.Status.Expired -> {
                status.text = getString(R.string.proupro_promocodes_expired_text)
                icon.setDrawableRes(R.drawable.ic_offer_expired)
            }
            is PromoCode.Status.Used -> {
                status.text = getString(R.string.proupro_promocodes_used_text)
                icon.setDrawableRes(R.drawable.ic_offer_used)
            }
        }
        // Set status header
        statusHeader.visibility = discountItem.shouldDisplayStatusHeader.toVisibleOrGone()
        // Active gives the current-offers header, while Expired or Used gives the passed-offers
        // header. The text is set even when the header is hidden.
        statusHeader.text = getString((if (discountItem.status is PromoCode.Status.Active) R.string.proupro_promocodes_current_offers else R.string.proupro_promocodes_passed_offers))
    }
}
