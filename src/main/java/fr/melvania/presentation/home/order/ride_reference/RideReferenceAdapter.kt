/*
 * Lists ride reference items by title and turns row taps into the item at that position.
 * updateItems replaces the items as a whole. Clicks flow from each row holder through the current
 * listener to the last subscriber of itemSelected.
 */
package fr.melvania.presentation.home.order.ride_reference

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.view.bindView
import io.reactivex.Observable

class RideReferenceAdapter : RecyclerView.Adapter<RideReferenceAdapter.RideReferenceItemViewHolder>(), RideReferenceAdapterInterface {

    /**
     * updateItems replaces this list and never mutates it; taps index into it.
     */
    private var items: List<RideReferenceAdapterInterface.RideItem> = emptyList()

    var onItemSelectedListener: (position: Int) -> Unit = {}

    // Each subscription replaces the selection listener
    override val itemSelected: Observable<RideReferenceAdapterInterface.RideItem> = Observable.create { it.apply {
            // Emissions stop once the subscriber disposes, but the listener stays installed. With
            // items A, B, C, tapping row 1 emits B.
            onItemSelectedListener = { position -> if (!isDisposed) onNext(items[position]) }
        }
    }

    override fun onBindViewHolder(holder: RideReferenceAdapter.RideReferenceItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RideReferenceItemViewHolder {
        return RideReferenceItemViewHolder(parent)
    }

    fun updateItems(items: List<RideReferenceAdapterInterface.RideItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    inner class RideReferenceItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ride_reference, parent, false)) {

        private val title: TextView by bindView(R.id.title)

        init {
            // The listener is read at click time, so holders created earlier follow a later
            // subscription. Taps while the row has no adapter position are ignored.
            itemView.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onItemSelectedListener) }
        }

        fun bind(rideItem: RideReferenceAdapterInterface.RideItem) {
            title.text = rideItem.title
        }
    }
}
