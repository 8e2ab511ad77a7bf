/*
 * Drives the referral details screen through Rx subjects: the view reads the Out streams and
 * pushes invite taps into inviteSignal. Construction wires customerServiceMail and inviteCode to
 * the user stream and sets the three text fields to "-". Each refresh call starts a load, which
 * first shows the loading state. It then either fills the texts and picks a ContentType from the
 * result, or shows the error state and restores the placeholders. Every subscription made here is
 * added to disposables.
 */
package fr.melvania.presentation.referral.details

import com.torvelix.pratik.rx.filterIfPresent
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprActivityPresenter

import fr.melvania.domain.identity.databus.LoggedRiderDataBus
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.referral.Referral
import fr.melvania.domain.referral.ReferralInfo
import fr.melvania.domain.referral.Status
import fr.melvania.domain.referral.interactor.GetReferralInfoInteractor
import fr.melvania.presentation.common.utils.formatInteger

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class DetailsReferralPresenter internal constructor(
    userInteractor: UserInteractor,
    private val getReferralInfoInteractor: GetReferralInfoInteractor,
    private val loggedRiderDataBus: LoggedRiderDataBus) : SwiprActivityPresenter(), In, Out {

    override val inviteSignal: Subject<Unit> = PublishSubject.create()
    /**
     * BehaviorSubject replays its latest value, so a view that subscribes after init still
     * receives the "-" placeholder or the last loaded text.
     */
    override val infoText: BehaviorSubject<String> = BehaviorSubject.create()
    override val amountText: BehaviorSubject<String> = BehaviorSubject.create()
    override val codeText: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * PublishSubject keeps no value, so a view subscribing after a load misses that list until the
     * next refresh.
     */
    override val referrals: PublishSubject<List<Referral>> = PublishSubject.create()
    override val inviteCode: PublishSubject<String> = PublishSubject.create()
    override val contentType: BehaviorSubject<ContentType> = BehaviorSubject.create()
    override val showList: PublishSubject<Boolean> = PublishSubject.create()
    override val loading: PublishSubject<Boolean> = PublishSubject.create()
    override val customerServiceMail: PublishSubject<String> = PublishSubject.create()
    /**
     * Emits only for riders whose referral is present, so earnings and the invite relay stay
     * silent until one arrives.
     */
    private val referral = userInteractor.observeUser()
        .map { it.referral }
        .filterIfPresent()

    override val earnings: Observable<String> = referral
        .map { it.referrer.gain }


    init {
        userInteractor.observeUser()
            .map { it.flagConfig.customerServiceMail }
            .relay(customerServiceMail)
            .addTo(disposables)

        // Each invite signal sends the latest referral code to inviteCode. withLatestFrom drops any
        // signal that comes before the first referral.
        inviteSignal.withLatestFrom(referral)
            .map { it.second.code }
            .relay(inviteCode)
            .addTo(disposables)

        // Runs after the subjects above are initialised, since property initialisers declared
        // earlier run first, so the text fields hold "-" before any load.
        resetPlaceholders()
    }

    /**
     * Leaves loading, switches to the error content and puts "-" back over any figures from an
     * earlier successful load.
     */
    private fun showError(e: Throwable) {
        loading.onNext(false)
        contentType.onNext(ContentType.ERROR_REFERRALS)
        showList.onNext(false)
        resetPlaceholders()
    }

    private fun loadReferralInfo() {
        // Emitted before subscribing so the view shows loading and hides any stale list while the
        // request is pending.
        loading.onNext(true)
        contentType.onNext(ContentType.LOADING)
        showList.onNext(false)

        // The rider id is read from loggedRiderDataBus at call time, so each refresh queries
        // whichever rider is logged in at that moment.
        getReferralInfoInteractor
            .withRiderId(loggedRiderDataBus.value.apiNodeId)
            .execute()
            .subscribe({ showReferralInfo(it) }, { t -> showError(t) })
            .addTo(disposables)
    }

    private fun resetPlaceholders() {
        amountText.onNext("-")
        infoText.onNext("-")
        codeText.onNext("-")
    }

    fun refresh() {
        loadReferralInfo()
    }

    private fun showReferralInfo(info: ReferralInfo) {
        amountText.onNext(formatInteger(info.referralCount))
        infoText.onNext(info.availableGain)
        codeText.onNext(info.totalGain)
        loading.onNext(false)

        // Checked before emptiness, so a result flagged as having too many referrals shows
        // TOO_MANY_REFERRALS even when its list is empty.
        if (info.hasTooManyReferrals) {
            contentType.onNext(ContentType.TOO_MANY_REFERRALS)
            showList.onNext(false)
            return
        }

        if (info.referrals.isEmpty()) {
            contentType.onNext(ContentType.NO_REFERRAL)
            showList.onNext(false)
            return
        }

        contentType.onNext(ContentType.REFERRALS)
        referrals.onNext(info.referrals)
        // The list is emitted either way, but is only shown for up to 15 items: 15 referrals gives
        // true, 16 gives false while contentType stays REFERRALS.
        showList.onNext(info.referrals.size <= 15)
    }

    /**
     * Only in-progress referrals trigger an invite. Changes to completed or expired ones are
     * ignored.
     */
    fun onReferralClicked(referral: Referral) {
        if (referral.status != Status.IN_PROGRESS)
            return
        inviteSignal.onNext(Unit)
    }
}
