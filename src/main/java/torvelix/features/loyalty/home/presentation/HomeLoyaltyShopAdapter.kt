/*
 * Shows a list of RewardItem as inflated reward cards in a RecyclerView. A tap pushes the card's
 * position into the stream from inputs.shopRewardSelected(). setRewards swaps the whole list and
 * asks for a full rebind. Each bind recolours the card, fills its texts, resolves the cost colour,
 * and adds or removes a lock icon in front of the cost. The position sent on a tap is the one
 * captured at bind time, so the receiver must read it against the list last passed to setRewards.
 */
package torvelix.features.loyalty.home.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.color.toColor
import com.torvelix.pratik.view.getDrawableCompat
import com.torvelix.pratik.view.setTintColor
import com.torvelix.pratik.view.tintWith
import torvelix.features.loyalty.R
import torvelix.features.loyalty.home.HomeLoyaltyInputs
import torvelix.features.loyalty.home.presentation.HomeLoyaltyShopInterface.RewardItem

/**
 * Shows reward cards and reports a tapped card's adapter position through inputs.shopRewardSelected().
 */
internal class HomeLoyaltyShopAdapter (private val inputs: HomeLoyaltyInputs) : RecyclerView.Adapter<HomeLoyaltyShopAdapter.RewardItemViewHolder>() {
    /**
     * Starts empty, so getItemCount reports 0 and nothing is drawn until setRewards is called.
     */
    private var rewards: List<RewardItem> = emptyList()

    /**
     * There is no diffing: the new list simply replaces the old one.
     */
    fun setRewards(rewards: List<RewardItem>) {
        this.rewards = rewards
        // Every visible row is rebound, so the new contents show even when the new list has the
        // same size as the old one.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RewardItemViewHolder, position: Int) {
        // The position goes into bind so the click listener can report which card was tapped.
        holder.bind(rewards[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardItemViewHolder {
        // The adapter has only one view type, so viewType is ignored and every row uses the same
        // reward card layout.
        return RewardItemViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return rewards.size
    }

    /**
     * The holder is an inner class so that bind can reach the adapter's inputs when a card is
     * tapped.
     */
    inner class RewardItemViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_loyalty_reward, parent, false)) {
        /**
         * Each view is looked up once when the holder is created and then reused every time the
         * holder is rebound.
         */
        private val title = itemView.findViewById<TextView>(R.id.reward_title)
        private val endBackground = itemView.findViewById<View>(R.id.reward_end)
        private val image = itemView.findViewById<ImageView>(R.id.reward_image)
        private val cost = itemView.findViewById<TextView>(R.id.reward_cost)
        private val shortDescription = itemView.findViewById<TextView>(R.id.reward_short_description)
        private val longDescription = itemView.findViewById<TextView>(R.id.reward_long_description)
        private val container = itemView.findViewById<CardView>(R.id.reward_container)

        fun bind(item: RewardItem, position: Int) {
            // The hex secondaryColor is converted and used to tint the end view's existing
            // background drawable. The image below is tinted with primaryColor.
            endBackground.background.tintWith(item.secondaryColor.toColor())
            cost.text = item.cost
            shortDescription.text = item.shortDescription
            longDescription.text = item.longDescription
            title.text = item.title
            image.setTintColor(item.primaryColor.toColor())
            // costColor is a colour resource id, not a colour value, so it is resolved through the
            // item view's context.
            cost.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    item.costColor
                )
            )

            // Rewards the user cannot afford yet show a lock before the cost
            cost.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (item.isEligible) null else itemView.context.getDrawableCompat(R.drawable.ic_lock),
                cost.compoundDrawablesRelative[1],
                cost.compoundDrawablesRelative[2],
                cost.compoundDrawablesRelative[3]
            )

            // Each bind sets a new listener in place of the old one. A card bound at position 2
            // emits 2 until it is bound again.
            container.setOnClickListener {
                inputs.shopRewardSelected().onNext(position)
            }
        }
    }
}
