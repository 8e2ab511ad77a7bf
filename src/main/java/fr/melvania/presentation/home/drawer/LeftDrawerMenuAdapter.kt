/*
 * Base RecyclerView adapter that defines the row for drawer menu items. Each row inflates an
 * icon-and-title layout and binds either a resource item or an image item. Taps are reported by
 * adapter position through onItemClick. Subclasses supply the item list and count.
 */
package fr.melvania.presentation.home.drawer

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.view.ImageViews
import com.torvelix.pratik.view.bindView

abstract class LeftDrawerMenuAdapter : RecyclerView.Adapter<LeftDrawerMenuAdapter.LeftDrawerMenuViewHolder>() {

    /**
     * While null, row taps are ignored.
     */
    var onItemClick: ((Int) -> Unit)? = null

    inner class LeftDrawerMenuViewHolder(view: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(view.context).inflate(R.layout.view_drawer_icon_item, view, false)) {

        private val icon: ImageView by bindView(R.id.icon)
        private val title: TextView by bindView(R.id.title)

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is NO_POSITION when the holder has been removed or a data change
                // has not been laid out yet, so such taps are dropped rather than reporting a
                // stale index.
                if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(position)
            }
        }

        fun bind(item: LeftMenuInterface.Item) {
            when (item) {
                is LeftMenuInterface.Item.Resource -> {
                    icon.setImageResource(item.icon)
                    title.setText(item.title)
                }
                is LeftMenuInterface.Item.Image -> {
                    ImageViews.loadImage(icon, item.icon)
                    title.setText(item.title)
                }
            }
            // Set on every bind in both branches because holders are recycled, so a row that was
            // bold goes back to the default typeface.
            title.typeface = if (item.bold) {
                Typeface.create(itemView.context.getString(R.string.ride_font_bold), Typeface.NORMAL)
            } else {
                Typeface.DEFAULT
            }
        }
    }
}
