package fr.melvania.presentation.referral.details.view

import android.view.View
import android.view.ViewGroup

/**
 * Row for completed referrals. It hides the action button and the sub-description.
 */
class CompletedReferralViewHolder(itemView: ViewGroup) : ReferralViewHolder(itemView) {

    override val subtitleRes = 2131821186
    override val rideCountTextRes = 2131886503
    override val expirationDateTextRes = 2131886503
    override val buttonTitleRes = -1
    override val buttonVisibility = View.GONE
    override val subDescriptionVisibility = View.GONE
    override val iconRes = 2131231441
}
