/*
 * Configures ReferralViewHolder for expired referrals with its own fixed texts and icon; like the
 * completed variant it hides the button and sub-description and returns -1 as button title.
 */
package fr.melvania.presentation.referral.details.view

import android.view.View
import android.view.ViewGroup

class ExpiredReferralViewHolder(itemView: ViewGroup) : ReferralViewHolder(itemView) {

    override fun getSubtitleRes() = 2131821187
    override fun getRideCountTextRes() = 2131886505
    override fun getExpirationDateTextRes() = 2131886505
    override fun getButtonTitleRes() = -1
    override fun getButtonVisibility() = View.GONE
    override fun getSubDescriptionVisibility() = View.GONE
    override fun getIconRes() = 2131231442
}
