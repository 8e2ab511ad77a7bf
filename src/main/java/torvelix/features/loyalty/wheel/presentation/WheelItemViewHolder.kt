/*
 * Inflates one wheel row and, on each bind, fills it from an item: texts, colors, a decorative
 * light pattern chosen by position parity, text auto-sizing and an optional image. Every bind
 * rewrites each of these views, so a recycled holder keeps nothing from its previous item.
 */
package torvelix.features.loyalty.wheel.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.utils.image.ImageLoader
import com.torvelix.pratik.view.setDrawableResource
import com.torvelix.pratik.view.applyAutoSize
import com.torvelix.pratik.view.setVisible
import torvelix.features.loyalty.R

/**
 * Inflates without attaching to the parent, as RecyclerView adds the row itself.
 */
class WheelItemViewHolder(parent: ViewGroup, private val imageLoader: ImageLoader) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.wheel_item, parent, false)
) {
    private val titleView: TextView = itemView.findViewById(R.id.title)
    private val subtitleView: TextView = itemView.findViewById(R.id.subtitle)
    private val imageView: ImageView = itemView.findViewById(R.id.image)
    private val leftTopLight: ImageView = itemView.findViewById(R.id.wheel_light_left_top)
    private val leftMiddleLight: ImageView = itemView.findViewById(R.id.wheel_light_left_middle)
    private val leftBottomLight: ImageView = itemView.findViewById(R.id.wheel_light_left_bottom)
    private val rightTopLight: ImageView = itemView.findViewById(R.id.wheel_light_right_top)
    private val rightMiddleLight: ImageView = itemView.findViewById(R.id.wheel_light_right_middle)
    private val rightBottomLight: ImageView = itemView.findViewById(R.id.wheel_light_right_bottom)

    /**
     * Position is the raw adapter position, not the index into the items list, so the lights keep
     * alternating across the endless list.
     */
    fun bind(item: WheelAdapter.Item, position: Int) {
        titleView.text = item.title
        subtitleView.text = item.subtitle

        // A blank subtitle hides its view instead of leaving an empty line.
        subtitleView.setVisible(item.subtitle.isNotBlank())

        itemView.setBackgroundColor(item.primaryColor)
        titleView.setTextColor(item.secondaryColor)
        subtitleView.setTextColor(item.secondaryColor)

        // Even rows light the top and bottom lamps, odd rows the middle ones, so neighbouring rows
        // show opposite patterns; row 4 lights top and bottom, row 5 the middle.
        if (position % 2 == 0) {
            leftTopLight.setDrawableResource(R.drawable.ic_wheel_light_on)
            leftMiddleLight.setDrawableResource(R.drawable.ic_wheel_light_off)
            leftBottomLight.setDrawableResource(R.drawable.ic_wheel_light_on)
            rightTopLight.setDrawableResource(R.drawable.ic_wheel_light_on)
            rightMiddleLight.setDrawableResource(R.drawable.ic_wheel_light_off)
            rightBottomLight.setDrawableResource(R.drawable.ic_wheel_light_on)
        } else {
            leftTopLight.setDrawableResource(R.drawable.ic_wheel_light_off)
            leftMiddleLight.setDrawableResource(R.drawable.ic_wheel_light_on)
            leftBottomLight.setDrawableResource(R.drawable.ic_wheel_light_off)
            rightTopLight.setDrawableResource(R.drawable.ic_wheel_light_off)
            rightMiddleLight.setDrawableResource(R.drawable.ic_wheel_light_on)
            rightBottomLight.setDrawableResource(R.drawable.ic_wheel_light_off)
        }

        // Auto-size runs after the text is set, letting each label fit between the 12 and 24
        // bounds.
        titleView.applyAutoSize(
                minTextSize = 12,
                maxTextSize = 24
        )
        subtitleView.applyAutoSize(
                minTextSize = 12,
                maxTextSize = 24
        )

        // An image takes the title's place, so the title text is cleared while the image shows.
        // Visibility is set in both branches so a recycled row never keeps a stale image.
        if (item.image != null) {
            imageLoader.load(item.image, imageView, null, null, null, null)
            imageView.setVisible(true)
            titleView.text = ""
        } else {
            imageView.setVisible(false)
        }
    }
}
