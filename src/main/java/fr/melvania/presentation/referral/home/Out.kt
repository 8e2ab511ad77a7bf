/*
 * Declares the output streams of the referral home: referral details, three share streams, the
 * referral code and back clicks.
 */
package fr.melvania.presentation.referral.home

import fr.melvania.domain.identity.model.Referral

import io.reactivex.Observable

interface Out {

    fun referralDetails(): Observable<ReferralDetails>

    fun shareRequests(): Observable<Referral.Share>

    fun shareResults(): Observable<Referral.Share>

    fun shareSubmissions(): Observable<Referral.Share>

    fun referralCode(): Observable<String>

    fun backClicks(): Observable<Unit>
}
