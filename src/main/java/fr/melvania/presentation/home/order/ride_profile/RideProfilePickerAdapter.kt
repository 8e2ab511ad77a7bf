/*
 * Renders the rows of a ride-profile picker in three layouts: unavailable rows, add-card rows, and
 * rows with a payment method and an optional ride reference. Each holder's bind calls its parent
 * first. The base layer sets the icon, title and row click, the selectable layer adds selection
 * styling, and the leaf holders fill their own views. Taps leave as adapter positions through
 * three nullable callback properties.
 */
package fr.melvania.presentation.home.order.ride_profile

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.load
import com.torvelix.pratik.view.setVisible
import com.torvelix.translations.resolveString

import fr.melvania.R

abstract class RideProfilePickerAdapter : RecyclerView.Adapter<RideProfilePickerAdapter.RideProfileViewHolder>() {
    /**
     * Each callback is read when the tap happens, so assigning it after holders exist still works;
     * while it is null, taps are dropped.
     */
    var itemClickCallback: ((Int) -> Unit)? = null
    /**
     * Fired by the add-card description and by the payment edit view.
     */
    var cardClickCallback: ((Int) -> Unit)? = null
    /**
     * Fired by both the add-reference group and the reference edit button.
     */
    var editClickCallback: ((Int) -> Unit)? = null

    /**
     * Each constant matches one concrete holder, and its ordinal serves as the view type number.
     */
    enum class Type { Unavailable, AddCard, WithPayment }

    abstract inner class RideProfileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val icon: ImageView by bindView(R.id.profile_item_icon)
        protected val title: TextView by bindView(R.id.profile_title)

        open fun bind(item: RideProfilePickerInterface.Item) {
            icon.load(item.icon)
            title.text = title.context.resolveString(item.title)

            if (item !is RideProfilePickerInterface.Item.Unavailable) {
                // The position is read at click time rather than at bind, so the reported index
                // follows the row if it moves.
                itemView.setOnClickListener { itemClickCallback?.invoke(adapterPosition) }
            } else {
                itemView.setOnClickListener(null)
                // Clickability is switched off explicitly because setOnClickListener marks a view
                // clickable even when given null.
                itemView.isClickable = false
            }
        }
    }

    abstract inner class RideProfileSelectableViewHolder(view: View) : RideProfileViewHolder(view) {
        private val selected: View by bindView(R.id.profile_selected)

        override fun bind(item: RideProfilePickerInterface.Item) {
            super.bind(item)
            // Items outside Selectable leave the previous indicator, elevation and typeface
            // untouched on a recycled view.
            if (item is RideProfilePickerInterface.Item.Selectable) {
                selected.setVisible(item.selected)
                // Selected rows use the card_evelation_selected dimension and others use
                // card_evelation_normal, converted to pixels by getDimension.
                itemView.elevation = itemView.context.resources.run {
                    val res = if (item.selected) R.dimen.card_evelation_selected else R.dimen.card_evelation_normal
                    getDimension(res)

                }
                // The font family name comes from a string resource, bold when selected and
                // semi-bold otherwise, with normal style.
                title.typeface = Typeface.create(
                    itemView.context.getString(
                        if (item.selected) R.string.font_bold else R.string.font_semi_bold
                    ), Typeface.NORMAL
                )
            }
        }
    }

    inner class RideProfileUnavailableViewHolder(view: ViewGroup) : RideProfileViewHolder(
        LayoutInflater.from(view.context).inflate(R.layout.ride_profile_item_unavailable, view, false)
    ) {
        private val description: TextView by bindView(R.id.profile_description)

        override fun bind(item: RideProfilePickerInterface.Item) {
            super.bind(item)
            if (item is RideProfilePickerInterface.Item.Unavailable) {
                // Only Unavailable items fill the description, and they are the only kind this
                // holder is created for.
                description.text = description.context.resolveString(item.description)
            }
        }
    }

    inner class RideProfileAddCardViewHolder(view: ViewGroup) : RideProfileSelectableViewHolder(
        LayoutInflater.from(view.context).inflate(R.layout.ride_profile_add_card, view, false)
    ) {
        private val description: View by bindView(R.id.profile_add_description)

        init {
            description.setOnClickListener { cardClickCallback?.invoke(adapterPosition) }
        }
    }

    inner class RideProfileWithPaymentViewHolder(view: ViewGroup) : RideProfileSelectableViewHolder(
        LayoutInflater.from(view.context).inflate(R.layout.ride_profile_item_with_payment, view, false)
    ) {
        private val paymentIcon: ImageView by bindView(R.id.profile_payment_icon)
        private val paymentEdit: View by bindView(R.id.profile_payment_edit)
        private val paymentDescription: TextView by bindView(R.id.profile_payment_description)
        private val addRideReferenceGroup: View by bindView(R.id.add_ride_reference_group)
        private val editRideReferenceGroup: View by bindView(R.id.edit_ride_reference_group)
        private val rideReferenceValue: TextView by bindView(R.id.ride_reference_value)
        private val rideReferenceEditButton: View by bindView(R.id.edit_ride_reference_button)

        init {
            // Listeners are set once at creation, since they need only the position at tap time. A
            // payment edit reuses the add-card callback, while both reference controls share the
            // edit callback.
            paymentEdit.setOnClickListener { cardClickCallback?.invoke(adapterPosition) }
            addRideReferenceGroup.setOnClickListener { editClickCallback?.invoke(adapterPosition) }
            rideReferenceEditButton.setOnClickListener { editClickCallback?.invoke(adapterPosition) }
        }

        override fun bind(item: RideProfilePickerInterface.Item) {
            super.bind(item)
            if (item is RideProfilePickerInterface.Item.Selectable.Payment) {
                paymentIcon.load(item.paymentIcon)
                paymentDescription.text = paymentDescription.context.resolveString(item.paymentDescription)

                // An existing reference takes priority. A non-null currentValue is shown in the
                // edit group and the add group is hidden, whatever isOptionalOrMandatory says.
                // With null and isOptionalOrMandatory false, both groups are hidden.
                if (item.rideReference.currentValue != null) {
                    rideReferenceValue.text = item.rideReference.currentValue
                    addRideReferenceGroup.setVisible(false)
                    editRideReferenceGroup.setVisible(true)
                } else {
                    addRideReferenceGroup.setVisible(item.rideReference.isOptionalOrMandatory)
                    editRideReferenceGroup.setVisible(false)
                }
            }
        }
    }
}
