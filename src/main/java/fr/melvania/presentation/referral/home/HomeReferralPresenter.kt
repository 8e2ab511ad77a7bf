/*
 * Turns the user stream into referral display data and turns share taps into share payloads by
 * pairing each tap with the latest referral. Each input is a PublishSubject that the activity
 * pushes Unit into. Each output is derived from one subject, from the referral stream, or from
 * both; withLatestFrom drops taps that arrive before any referral has been emitted. Taps on the
 * details view pass straight through as backClicks. A deep-link subscription, started at
 * construction, resets the interactor on a successful referral-route state and is disposed in
 * onDispose.
 */
package fr.melvania.presentation.referral.home

import com.torvelix.pratik.rx.filterIfPresent
import com.torvelix.swipr.SwiprActivityPresenter
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor
import fr.melvania.domain.core.deeplink2.DeepLinkState
import fr.melvania.domain.core.deeplink2.referral.ReferralRoute
import fr.melvania.domain.identity.model.Referral
import fr.melvania.domain.profile.interactor.UserInteractor
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

/**
 * Home referral presenter
 */
class HomeReferralPresenter @Inject constructor(
        userInteractor: UserInteractor,
        deepLinkInteractor: DeepLinkInteractor
) : SwiprActivityPresenter(), In, Out {

    /**
     * PublishSubjects emit only to current subscribers, so taps made while an output has no
     * subscriber are lost.
     */
    private val facebookShareClicks: Subject<Unit> = PublishSubject.create()
    private val twitterShareClicks: Subject<Unit> = PublishSubject.create()
    private val messageShareClicks: Subject<Unit> = PublishSubject.create()
    private val emailShareClicks: Subject<Unit> = PublishSubject.create()
    private val refreshRequests: Subject<Unit> = PublishSubject.create()

    /**
     * No transformation is applied: each details tap becomes one backClicks emission.
     */
    private val refreshes: Observable<Unit> = refreshRequests()

    private val referral = userInteractor.observeUser()
            .map { it.referral }
            .filterIfPresent()

    /**
     * Feeds the details output, which updates the code, description and title on each referral
     * emission.
     */
    private val referralEarnings = referral
            .map { ReferralDetails(it.code, it.referrer, it.child) }

    /**
     * Emits only when a click arrives after at least one referral; the pair's second element is
     * that latest referral, from which the URL is read.
     */
    private val facebookShareUrl = facebookShareClicks()
            .withLatestFrom(referral)
            .map { it.second.shareUrl }

    /**
     * Twitter, message and email all emit the same share object; the activity reads the field it
     * needs for each channel.
     */
    private val twitterShare = twitterShareClicks()
            .withLatestFrom(referral)
            .map { it.second.share }

    private val messageShare = messageShareClicks()
            .withLatestFrom(referral)
            .map { it.second.share }

    private val emailShare = emailShareClicks()
            .withLatestFrom(referral)
            .map { it.second.share }

    /**
     * Subscribed at construction rather than through the activity's disposables;
     * distinctUntilChanged skips equal consecutive states, so reset is not repeated for the same
     * state.
     */
    private val deepLinkSubscription = deepLinkInteractor.state
            .distinctUntilChanged()
            .filter { it.isStateForDeepLinkRoute(ReferralRoute::class.java) && it is DeepLinkState.Success }
            .subscribe { deepLinkInteractor.reset() }

    override fun backClicks(): Observable<Unit> = refreshes

    override fun referralDetails(): Observable<ReferralDetails> = referralEarnings

    /**
     * Carries the Facebook share URL, which the activity passes to shareUrl.
     */
    override fun referralCode(): Observable<String> = facebookShareUrl

    override fun shareResults(): Observable<Referral.Share> = twitterShare

    override fun shareRequests(): Observable<Referral.Share> = messageShare

    override fun shareSubmissions(): Observable<Referral.Share> = emailShare

    /**
     * The input accessors return the raw subjects, and the activity calls onNext on them from its
     * click listeners.
     */
    override fun emailShareClicks(): Subject<Unit> = emailShareClicks

    override fun messageShareClicks(): Subject<Unit> = messageShareClicks

    override fun facebookShareClicks(): Subject<Unit> = facebookShareClicks

    override fun twitterShareClicks(): Subject<Unit> = twitterShareClicks

    override fun refreshRequests(): Subject<Unit> = refreshRequests

    override fun onDispose() {
        super.onDispose()
        // This subscription is held only here, so it is disposed explicitly alongside the base
        // cleanup.
        deepLinkSubscription.dispose()
    }
}
