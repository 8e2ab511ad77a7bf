/*
 * Implements the domain referral repository by calling the referral API and converting each
 * emitted entity with the mapper.
 */
package fr.melvania.data.referral

import fr.melvania.data.referral.entity.ReferralMapper
import fr.melvania.domain.referral.ReferralInfo
import fr.melvania.domain.referral.ReferralRepository
import rx.Observable

class ReferralRepositoryImpl(private val api: ReferralApi, val mapper: ReferralMapper) : ReferralRepository {

    override fun getReferralInfo(riderId: String): Observable<ReferralInfo> {
        // Conversion runs inside map, so an exception from the mapper reaches subscribers as
        // onError.
        return api.getReferralInfo(riderId).map { mapper.transform(it) }
    }
}
