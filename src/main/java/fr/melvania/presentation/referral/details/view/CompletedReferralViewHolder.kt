/*
 * Configures ReferralViewHolder for completed referrals with fixed numeric values for its texts
 * and icon, hides the button and sub-description, and returns -1 as button title.
 */
package fr.melvania.presentation.referral.details.view

import android.view.View
import android.view.ViewGroup

class CompletedReferralViewHolder(itemView: ViewGroup) : ReferralViewHolder(itemView) {

    override fun getSubtitleRes() = 2131821186
    override fun getRideCountTextRes() = 2131886503
    override fun getExpirationDateTextRes() = 2131886503
    override fun getButtonTitleRes() = -1
    override fun getButtonVisibility() = View.GONE
    override fun getSubDescriptionVisibility() = View.GONE
    override fun getIconRes() = 2131231441
}
