/*
 * Interactor emitting referral info; withRiderId supplies the rider id it queries.
 */
package fr.melvania.domain.referral.interactor

import com.melvania.core.swipr2.Interactor

import fr.melvania.domain.referral.ReferralInfo

interface GetReferralInfoInteractor : Interactor<ReferralInfo> {
    fun withRiderId(riderId: String): GetReferralInfoInteractor
}
