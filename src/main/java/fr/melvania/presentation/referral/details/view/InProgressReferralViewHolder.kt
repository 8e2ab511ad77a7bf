/*
 * Configures ReferralViewHolder for in-progress referrals; of the three variants it alone shows
 * its button and sub-description and returns a button title other than -1.
 */
package fr.melvania.presentation.referral.details.view

import android.view.View
import android.view.ViewGroup

class InProgressReferralViewHolder(itemView: ViewGroup) : ReferralViewHolder(itemView) {

    override fun getSubtitleRes() = 2131821188
    override fun getRideCountTextRes() = 2131886506
    override fun getExpirationDateTextRes() = 2131886506
    override fun getButtonTitleRes() = 2131821183
    override fun getButtonVisibility() = View.VISIBLE
    override fun getSubDescriptionVisibility() = View.VISIBLE
    override fun getIconRes() = 2131231445
}
