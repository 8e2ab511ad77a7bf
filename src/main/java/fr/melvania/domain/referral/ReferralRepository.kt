/*
 * Supplies a rider's referral info as an RxJava 1 Observable.
 */
package fr.melvania.domain.referral

import rx.Observable

interface ReferralRepository {
    fun getReferralInfo(riderId: String): Observable<ReferralInfo>
}
