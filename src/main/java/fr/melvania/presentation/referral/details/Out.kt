/*
 * Streams the presenter offers the view; DetailsReferralPresenter backs each one with a subject,
 * except earnings, which it derives from the user's referral.
 */
package fr.melvania.presentation.referral.details

import fr.melvania.domain.referral.Referral

import io.reactivex.Observable

interface Out {
    val referrals: Observable<List<Referral>>
    val infoText: Observable<String>
    val amountText: Observable<String>
    val codeText: Observable<String>
    val showList: Observable<Boolean>
    val contentType: Observable<ContentType>
    val inviteCode: Observable<String>
    val customerServiceMail: Observable<String>
    val loading: Observable<Boolean>
    val earnings: Observable<String>
}
