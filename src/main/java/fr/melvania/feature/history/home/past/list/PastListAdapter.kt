/*
 * Turns each RideCard of the past-rides list into one inflated row. The shared ItemAdapter base
 * asks createItemViewHolder for a holder and hands each card to bindItem. The holder resolves its
 * views through bindView delegates and fills the date, the pro tag, the pickup, and the optional
 * dropoff. The arrow and dropoff views appear only when the card has a dropoff.
 */
package fr.melvania.feature.history.home.past.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.setVisible

import fr.melvania.R
import fr.melvania.feature.history.home.common.adapter.item.ItemAdapter
import fr.melvania.presentation.common.utils.formatTitle

/**
 * Adapter for a list of [RideCard]
 */
class PastListAdapter : ItemAdapter<RideCard, PastListAdapter.ViewHolder>() {

    override fun createItemViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(parent)

    /**
     * Inflates item_past_ride against the parent without attaching it, so the list decides where
     * the row goes.
     */
    class ViewHolder(parent: ViewGroup) : ItemAdapter.ItemViewHolder<RideCard>(
            LayoutInflater.from(parent.context).inflate(R.layout.item_past_ride, parent, false)) {

        private var selected = false

        private val date: TextView by bindView(R.id.item_ride_past_date)
        private val proTag: View by bindView(R.id.item_ride_past_tag)
        private val pickUp: TextView by bindView(R.id.item_ride_past_from)
        private val pickUpSeparator: View by bindView(R.id.item_ride_past_arrow)
        private val dropOffLayout: View by bindView(R.id.item_ride_past_to_layout)
        private val dropOff: TextView by bindView(R.id.item_ride_past_to)

        override fun hasDivider(): Boolean = selected

        // Every view is set on each bind because holders are reused. Visibility is therefore
        // always recomputed from the current card.
        override fun bindItem(item: RideCard) {
            // Date
            date.text = item.date.formatTitle(itemView.context)

            // Pickup & Dropoff
            proTag.setVisible(item.isPro)
            pickUp.text = item.pickUp
            // When dropOff is null, the text from a recycled row is left in place. The arrow and
            // dropoff layout are hidden just below, so that stale text never shows.
            item.dropOff?.let {
                dropOff.text = it
            }
            pickUpSeparator.setVisible(item.dropOff != null)
            dropOffLayout.setVisible(item.dropOff != null)
        }
    }
}
