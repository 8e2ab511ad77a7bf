/*
 * Groups a referral code with the Referral.Info of the referrer and of the child.
 */
package fr.melvania.presentation.referral.home

import fr.melvania.domain.identity.model.Referral

data class ReferralDetails(val code: String, val referrer: Referral.Info, val child: Referral.Info)
