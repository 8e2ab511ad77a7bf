/*
 * Shows referrals in a RecyclerView by mapping each status to one of three holder classes through
 * integer view types, giving every holder the same card height. A holder reports a click by
 * position, and the adapter turns that into the Referral at that position for the single listener.
 * measureHeight reuses the same create and bind path off-screen to size one row.
 */
package fr.melvania.presentation.referral.details.view

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.melvania.domain.referral.Referral
import fr.melvania.domain.referral.Status

/**
 * Picks one holder type per referral status. setReferrals and setCardHeight do not notify,
 * so callers refresh the list themselves.
 */
class ReferralAdapter : RecyclerView.Adapter<ReferralViewHolder>() {
    private var referrals: List<Referral> = emptyList()
    /**
     * Stays -1 until setCardHeight is called; measureHeight also binds with -1 regardless of this
     * field.
     */
    private var cardHeight = -1
    private var clickListener: ((Referral) -> Unit)? = null

    private val expiredViewType = 1
    private val inProgressViewType = 2
    private val completedViewType = 0

    private fun buttonClicked(index: Int) {
        // Looks up the index in the current list, so replacing referrals without notifying can
        // hand the listener a different referral or go out of bounds.
        clickListener?.invoke(referrals[index])
    }

    /**
     * A when expression with no else branch, so the compiler requires these three cases to cover
     * every Status.
     */
    private fun viewTypeFor(referral: Referral) = when (referral.status) {
        Status.IN_PROGRESS -> inProgressViewType
        Status.COMPLETED -> completedViewType
        Status.EXPIRED -> expiredViewType
    }

    // Height a row for this referral takes at the given width.
    fun measureHeight(referral: Referral, viewGroup: ViewGroup, parentWidth: Int): Int {
        // Builds a throwaway holder, bound at 0 with height -1 (wrap content), only
        // to measure it.
        val holder = onCreateViewHolder(viewGroup, viewTypeFor(referral))
        holder.bind(0, referral, -1)

        // Width is fixed to the parent's width while height is unconstrained, so the measured
        // height is the row's natural height at that width.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        holder.itemView.measure(widthSpec, heightSpec)

        // Returns the height of the holder's content rather than of itemView.
        return holder.content.measuredHeight
    }

    override fun onBindViewHolder(holder: ReferralViewHolder, position: Int) {
        holder.bind(position, referrals[position], cardHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralViewHolder {
        // Any view type other than 1 or 2, including 0, builds a completed holder.
        val holder: ReferralViewHolder = when (viewType) {
            expiredViewType -> ExpiredReferralViewHolder(parent)
            inProgressViewType -> InProgressReferralViewHolder(parent)
            else -> CompletedReferralViewHolder(parent)
        }
        // Every created holder, including the throwaway one in measureHeight, reports clicks
        // through buttonClicked.
        holder.setOnItemClickListener(::buttonClicked)
        return holder
    }

    /**
     * Returns the adapter so the call can be chained; a second call replaces the earlier listener.
     */
    fun withClickListener(listener: ((Referral) -> Unit)) = this.apply {
        clickListener = listener
    }

    fun setCardHeight(cardHeight: Int) {
        this.cardHeight = cardHeight
    }

    fun setReferrals(referrals: List<Referral>) {
        this.referrals = referrals
    }

    override fun getItemCount() = referrals.size
    override fun getItemViewType(position: Int) = viewTypeFor(referrals[position])
}
