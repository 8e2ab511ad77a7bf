/*
 * Shows upcoming bookings as rows, each with a date or time range, the pickup, an optional
 * drop-off, a pro tag and edit and cancel buttons. The card list lives in ItemAdapter and is read
 * and replaced through getItems and setItems. Each state change copies cards with new locked or
 * loading flags, stores the new list, then notifies rows so bindItem redraws them. A click is
 * turned into a card id at click time and passed to the edit or cancel listener the owner sets.
 */
package fr.melvania.feature.history.home.upcoming.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.torvelix.pratik.format.formatInTimeRange
import com.torvelix.pratik.format.formatInUserTime
import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.setVisible
import com.torvelix.pratik.view.toVisibility

import fr.melvania.feature.history.home.common.adapter.item.ItemAdapter
import fr.melvania.presentation.common.utils.formatTitle

import java.util.Calendar

class UpComingListAdapter : ItemAdapter<BookingCard, UpComingListAdapter.ViewHolder>() {

    /* ***********************************************************************************************
     *
     * Listeners
     *
     */
    var editListener: ((String) -> Unit)? = null
    /**
     * Both listeners get the id of the clicked row's card; while a listener is null, its clicks do
     * nothing.
     */
    var cancelListener: ((String) -> Unit)? = null

    /* ***********************************************************************************************
     *
     * Setters
     *
     */
    fun disableEditing() {
        // Clears both the lock and the loading flag on every card, so all rows go back to normal
        // colors and clickable buttons.
        val newItems = getItems().map { it.copy(locked = false, loading = false) }
        setItems(newItems)
        // Notifies each position in turn, so every visible row is bound again with its new flags.
        getItems().forEachIndexed { index, _ -> notifyItemChanged(index) }
    }

    fun resetState() {
        // Marks every card locked, which greys the rows and makes them unclickable, and leaves any
        // loading flag as it is.
        val newItems = getItems().map { it.copy(locked = true) }
        setItems(newItems)
        getItems().forEachIndexed { index, _ -> notifyItemChanged(index) }
    }

    fun unlockBooking(bookingId: String?) {
        // Only the card whose id matches gets loading set, which swaps its cancel button for the
        // spinner; a null id matches no card.
        val newItems = getItems().map { if (it.id == bookingId) it.copy(loading = true) else it }
        setItems(newItems)
        getItems().forEachIndexed { index, _ -> notifyItemChanged(index) }
    }

    fun removeBooking(bookingId: String) {
        // The index is read before filtering so the removal is reported at the card's old
        // position; it is -1 when no card has that id.
        val index = getItems().indexOfFirst { it.id == bookingId }
        setItems(getItems().filter { it.id != bookingId })
        notifyItemRemoved(index)
    }

    /* ***********************************************************************************************
     *
     * ViewHolder creation
     *
     */
    override fun createItemViewHolder(parent: ViewGroup) = ViewHolder(parent)

    /* ***********************************************************************************************
     *
     * View Holder
     *
     */
    inner class ViewHolder(parent: ViewGroup) :
        ItemViewHolder<BookingCard>(LayoutInflater.from(parent.context).inflate(R.layout.item_upcoming_ride, parent, false)) {

        /* *******************************************************************************************
         *
         * Cell bindings
         *
         */
        override fun bindItem(item: BookingCard) {

            // Pickup
            item.date.let { calendar ->
                date.text = calendar.formatTitle(itemView.context)

                // Span is in seconds before the booking date. For example, date 10:30 with span
                // 1800 gives a start of 10:00 and a 10:00–10:30 range. The clone keeps the card's
                // own calendar unchanged.
                if (item.span > 0) {
                    time.text = (calendar.clone() as Calendar)
                        .apply { add(Calendar.SECOND, -item.span) }
                        .let { start -> start.formatInTimeRange(itemView.context, calendar) }
                } else {
                    // A zero or negative span shows a single time.
                    time.text = calendar.formatInUserTime(itemView.context)
                }
            }

            proTag.setVisible(item.isPro)

            pickUp.text = item.pickUp

            // The old drop-off text is only replaced when one is present; when it is null, the
            // line below hides the whole layout.
            item.dropOff?.let {
                dropOff.text = it
            }
            dropOffLayout.setVisible(item.dropOff != null)

            // Edit
            edit.apply {
                isEnabled = item.editable
                // applyLockedColors runs later and sets this color again, so the lock state
                // decides the edit button's final color.
                setTextColor(ContextCompat.getColor(itemView.context, if (item.editable) R.color.text else R.color.subtle))
                // The position is looked up when the click happens, and getOrNull drops a click
                // whose position is out of range, such as -1 for a detached row.
                setOnClickListener { getItems().getOrNull(adapterPosition)?.let { editListener?.invoke(it.id) } }
            }

            // Cancel
            cancel.setOnClickListener {
                getItems().getOrNull(adapterPosition)?.let { cancelListener?.invoke(it.id) }
            }

            // Locked
            applyLockedColors(item.locked)

            // Cancel loading
            cancel.visibility = (!item.loading).toVisibility()
            // Exactly one of the cancel button and its spinner is visible, chosen by the loading
            // flag.
            cancelLoading.visibility = item.loading.toVisibility()
        }

        /* *******************************************************************************************
         *
         * Locked state
         *
         */
        private fun applyLockedColors(locked: Boolean) {
            // A locked row uses the subtle color on both buttons and on the date and time.
            val color = if (locked) R.color.subtle else R.color.text
            cancel.setTextColor(ContextCompat.getColor(itemView.context, color))
            edit.setTextColor(ContextCompat.getColor(itemView.context, color))
            date.setTextColor(ContextCompat.getColor(itemView.context, color))
            time.setTextColor(ContextCompat.getColor(itemView.context, color))
            if (locked) {
                pickupDot
                    .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.bg_pickup_dot_locked))
            } else {
                pickupDot
                    .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.bg_pickup_dot))
            }
            // A locked drop-off dot uses the same locked drawable as the pickup dot.
            if (locked) {
                dropOffDot
                    .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.bg_pickup_dot_locked))
            } else {
                dropOffDot
                    .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.bg_destination_dot))
            }
            // setOnClickListener marks a view clickable, so this must run after the listeners are
            // set in bindItem for a locked row to stay unclickable.
            itemView.setClickable(!locked)
            cancel.setClickable(!locked)
            edit.setClickable(!locked)
        }

        /* *******************************************************************************************
         *
         * Finders
         *
         */
        private val pickupDot: ImageView by bindView(R.id.item_upcoming_pickup_dot)

        private val dropOffDot: ImageView by bindView(R.id.item_upcoming_dropoff_dot)

        private val date: TextView by bindView(R.id.item_upcoming_date)

        private val proTag: View by bindView(R.id.item_upcoming_pro)

        private val time: TextView by bindView(R.id.item_upcoming_time)

        private val pickUp: TextView by bindView(R.id.item_upcoming_pickup)

        private val dropOffLayout: View by bindView(R.id.item_history_dropoff_layout)

        private val dropOff: TextView by bindView(R.id.item_upcoming_dropoff)

        private val edit: Button by bindView(R.id.item_upcoming_edit)

        private val cancel: Button by bindView(R.id.item_upcoming_cancel)

        private val cancelLoading: ProgressBar by bindView(R.id.item_upcoming_cancel_loading)

        /* *******************************************************************************************
         *
         * Style
         *
         */
        override fun hasDivider() = false

    }

}
