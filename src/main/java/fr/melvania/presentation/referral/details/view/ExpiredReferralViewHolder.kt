package fr.melvania.presentation.referral.details.view

import android.view.View
import android.view.ViewGroup

/**
 * Row for expired referrals. Like the completed row, it hides the button and the sub-description.
 */
class ExpiredReferralViewHolder(itemView: ViewGroup) : ReferralViewHolder(itemView) {

    override val subtitleRes = 2131821187
    override val rideCountTextRes = 2131886505
    override val expirationDateTextRes = 2131886505
    override val buttonTitleRes = -1
    override val buttonVisibility = View.GONE
    override val subDescriptionVisibility = View.GONE
    override val iconRes = 2131231442
}
