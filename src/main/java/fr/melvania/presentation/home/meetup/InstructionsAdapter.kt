/*
 * Shows meet-up instructions as RecyclerView rows, each with its text, an optional thumbnail and
 * top and bottom masks. The adapter holds the whole list and passes each row's item and first/last
 * flags to the holder's bind. The holder loads the thumbnail with Picasso into its own Target,
 * whose callbacks switch between the loader, the icon and hiding the icon area.
 */
package fr.melvania.presentation.home.meetup

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.setVisible
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import fr.melvania.R
import fr.melvania.domain.core.userstate.model.Ride.MeetUpData.MeetUpInfo.Instruction
import fr.melvania.presentation.common.view.CustomLoader

class InstructionsAdapter : RecyclerView.Adapter<InstructionsAdapter.InstructionViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setInstructions is called.
     */
    private var instructions: List<Instruction> = mutableListOf()

    //region : RecyclerView.Adapter

    override fun getItemCount(): Int = instructions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionViewHolder {
        return InstructionViewHolder(parent)
    }

    override fun onBindViewHolder(holder: InstructionViewHolder, position: Int) {
        // With 3 items, position 0 gets isFirst and position 2 gets isLast; a single item gets
        // both flags, so both masks show.
        holder.bind(instructions[position], position == 0, position == instructions.size - 1)
    }

    //endregion : RecyclerView.Adapter

    //region : InstructionAdapter

    fun setInstructions(instructions: List<Instruction>) {
        this.instructions = instructions
        // Rebinds every row, which is needed because the first/last flags of existing rows change
        // when the list size changes.
        notifyDataSetChanged()
    }

    //endregion : InstructionAdapter

    //region : InstructionViewHolder

    class InstructionViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(itemView.context).inflate(R.layout.view_instruction, itemView, false)
    ) {

        //region : View Lookups

        private val title: TextView by bindView(R.id.instructionTitle)

        /**
         * Container for the icon and loader; it is hidden when a row has no thumbnail URL or the
         * load fails.
         */
        private val iconContent: View by bindView(R.id.iconContentView)

        private val icon: ImageView by bindView(R.id.iconView)

        private val loader: CustomLoader by bindView(R.id.loader)

        private val upperMask: View by bindView(R.id.upperMask)

        private val lowerMask: View by bindView(R.id.lowerMask)

        //endregion : View Lookups


        private val iconSize: Int = itemView.resources.getDimension(R.dimen.instruction_image_size).toInt()

        init {
            // Set once per holder, before any bind uses the loader.
            loader.setDuration(300)
        }

        /**
         * Kept as a field so the holder holds a strong reference to it, since Picasso holds
         * targets weakly, and so the same target can be cancelled later.
         */
        private val thumbnailTarget: Target = object : Target {

            // On failure the whole icon area is hidden instead of showing an empty slot.
            override fun onBitmapFailed(drawable: Drawable?) {
                loader.setVisible(false)
                iconContent.setVisible(false)
            }

            // While loading, the icon area stays visible with the loader in place of the icon.
            override fun onPrepareLoad(drawable: Drawable?) {
                loader.setVisible(true)
                icon.setVisible(false)
                iconContent.setVisible(true)
            }

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                loader.setVisible(false)
                iconContent.setVisible(true)
                icon.setImageDrawable(BitmapDrawable(null, bitmap))
                icon.setVisible(true)
            }
        }

        /**
         * Called on every rebind, including when a recycled holder moves to another instruction.
         */
        fun bind(instruction: Instruction, isFirst: Boolean, isLast: Boolean) {
            title.text = instruction.text
            upperMask.setVisible(isFirst)
            lowerMask.setVisible(isLast)

            val instructionImageUrl: String? = instruction.thumbnail_url
            val hasInstructionImage: Boolean = instructionImageUrl != null
            // With a URL, a new request on this same target replaces any request still pending for
            // the holder.
            if (instructionImageUrl != null) {
                Picasso.with(icon.context).load(instructionImageUrl).apply {
                    // Scaled to a square of iconSize on each side, with centerCrop cutting off any
                    // overflow so the image fills it.
                    resize(iconSize, iconSize)
                    centerCrop()
                    // NO_STORE keeps the downloaded image out of Picasso's disk cache.
                    networkPolicy(NetworkPolicy.NO_STORE)
                    into(thumbnailTarget)
                }
            } else {
                // Without a URL, any pending load from a previous binding is cancelled so its
                // bitmap cannot land on this row.
                Picasso.with(icon.context).cancelRequest(thumbnailTarget)
            }
            // Runs after the load call, so a row with a URL ends with its icon area shown; the
            // target callbacks can still hide it later, for example on failure.
            iconContent.setVisible(hasInstructionImage)
        }
    }

    //endregion : InstructionViewHolder
}
