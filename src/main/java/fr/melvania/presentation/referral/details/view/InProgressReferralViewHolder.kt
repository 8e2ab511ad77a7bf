package fr.melvania.presentation.referral.details.view

import android.view.View
import android.view.ViewGroup

/**
 * The only row type with a visible action button and sub-description. Its click reaches the
 * adapter's listener.
 */
class InProgressReferralViewHolder(itemView: ViewGroup) : ReferralViewHolder(itemView) {

    override val subtitleRes = 2131821188
    override val rideCountTextRes = 2131886506
    override val expirationDateTextRes = 2131886506
    override val buttonTitleRes = 2131821183
    override val buttonVisibility = View.VISIBLE
    override val subDescriptionVisibility = View.VISIBLE
    override val iconRes = 2131231445
}
