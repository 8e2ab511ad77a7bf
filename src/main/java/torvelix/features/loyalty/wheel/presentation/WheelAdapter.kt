/*
 * Feeds the wheel's RecyclerView an effectively endless list by reporting Int.MAX_VALUE items and
 * mapping each adapter position back onto the fixed items list.
 */
package torvelix.features.loyalty.wheel.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.utils.image.ImageLoader

class WheelAdapter(private val imageLoader: ImageLoader, private val items: List<Item>) : RecyclerView.Adapter<WheelItemViewHolder>() {
    data class Item(val title: String,
                    val subtitle: String,
                    val primaryColor: Int,
                    val secondaryColor: Int,
                    val image: String?)

    // Endless wheel: positions wrap around the items
    override fun getItemCount(): Int = Int.MAX_VALUE

    override fun onBindViewHolder(holder: WheelItemViewHolder, position: Int) {
        // Items must be non-empty, since the modulo divides by its size; with 3 items, position 7
        // binds index 1.
        val item = items[position % items.size]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WheelItemViewHolder =
            WheelItemViewHolder(parent, imageLoader)
}
