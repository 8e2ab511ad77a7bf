/*
 * Shows payment options in a RecyclerView with two row kinds: a full row with icon, title,
 * optional subtitle and check mark, and a bottom row with only a title. Both holders report taps
 * through the shared selectionListener and pass along the item's PaymentSelectorType. While that
 * listener is null, taps are not reported. The toItem and toSelectorType extensions turn a domain
 * PaymentMethod into a selectable row. Subclasses supply the item storage and decide which holder
 * each position uses.
 */
package fr.melvania.presentation.home.order.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.translations.Localized
import com.torvelix.translations.resolveString
import fr.melvania.domain.payment.model.PaymentMethod
import fr.melvania.domain.payment.model.PaymentMethodType
import fr.melvania.domain.payment.model.displayLabel
import fr.melvania.presentation.common.view.recyclerview.getItemColor
import fr.melvania.presentation.home.order.payment.PaymentSelectorInterface.PaymentSelectorType

abstract class PaymentSelectorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The holders read this inside the click lambda, at click time rather than bind time, so
     * replacing it also affects rows that are already bound.
     */
    var selectionListener: ((PaymentSelectorType) -> Unit)? = null

    inner class PaymentSelectorItemViewHolder(viewGroup: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup.context).inflate(R.layout.holder_recycler_payment, viewGroup, false)) {

        /**
         * Each view is looked up on first use and then cached for the life of this holder, so
         * recycled holders skip repeated findViewById calls.
         */
        private val icon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.payment_holder_icon) }
        private val selected: ImageView by lazy { itemView.findViewById<ImageView>(R.id.payment_holder_selected) }
        private val subtitle: TextView by lazy { itemView.findViewById<TextView>(R.id.payment_holder_subtitle) }
        private val title: TextView by lazy { itemView.findViewById<TextView>(R.id.payment_holder_title) }

        fun bind(item: PaymentSelectorInterface.Item) {
            icon.setImageResource(item.icon)
            title.text = title.context.resolveString(item.title)
            // A null subtitle hides the view. The else branch must set it back to VISIBLE, because
            // a recycled holder may still be GONE from an earlier item.
            if (item.subtitle == null) {
                subtitle.visibility = View.GONE
            } else {
                subtitle.visibility = View.VISIBLE
                subtitle.text = subtitle.context.resolveString(item.subtitle)
            }
            if (item.selected) {
                selected.setImageResource(R.drawable.ic_check)
            } else {
                // Resource 0 clears the check image, so a recycled holder does not keep the
                // previous item's check mark.
                selected.setImageResource(0)
            }
            // Unavailable rows get a grey title and lose their click listener. Clearing the
            // listener matters because a recycled holder would otherwise keep an earlier item's
            // listener.
            if (item.available) {
                title.setTextColor(getItemColor(R.color.colorBlackTextColor))
                itemView.setOnClickListener { selectionListener?.invoke(item.type) }
            } else {
                title.setTextColor(getItemColor(R.color.colorDarkGrey))
                itemView.setOnClickListener(null)
            }
        }

    }

    inner class PaymentSelectorBottomItemViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(view.context).inflate(R.layout.holder_recycler_payment_bottom_item, view, false)) {

        private val title: TextView by lazy { itemView.findViewById<TextView>(R.id.payment_holder_title) }

        /**
         * Bottom rows are always clickable, and no selection or availability state is applied to
         * them.
         */
        fun bind(item: PaymentSelectorInterface.Item) {
            title.text = title.context.resolveString(item.title)
            itemView.setOnClickListener { selectionListener?.invoke(item.type) }
        }

    }

}

/**
 * A domain method always becomes an available row with no subtitle, and its displayLabel is
 * wrapped as a Literal, so it is shown as given.
 */
fun PaymentMethod.toItem(selected: Boolean): PaymentSelectorInterface.Item =
    PaymentSelectorInterface.Item(
        icon,
        Localized.Literal(displayLabel),
        null,
        selected,
        toSelectorType(),
        true)

/**
 * This mapping is exhaustive over PaymentMethodType, and only cards carry their id. Loyalty and
 * AddPayment never come from here.
 */
fun PaymentMethod.toSelectorType(): PaymentSelectorType = when (type) {
    PaymentMethodType.CREDIT_CARD -> PaymentSelectorType.Card(id)
    PaymentMethodType.CASH -> PaymentSelectorType.Cash
}
