/*
 * Turns the state of a CancelOfferInteractor into what the panel shows, and panel clicks back into
 * interactor actions. Input sends claim and refuse clicks to the interactor as actions. Output
 * reads the interactor's current offer for the texts and maps its claimStatus stream to visibility
 * flags and close requests. The refuse subject sits on the presenter so that both inner classes
 * see the same clicks. Disposal clears the interactor before the base class tears down.
 */
package fr.melvania.presentation.home.canceloffer

import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized
import fr.melvania.domain.core.userstate.interactor.CancelOfferInteractor
import fr.melvania.domain.core.userstate.model.CancelDiscount
import fr.melvania.domain.core.userstate.model.CancelOffer.CatchType
import fr.melvania.presentation.common.utils.formatInteger
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class CancelOfferPresenter(
    private val cancelOfferInteractor: CancelOfferInteractor
) : SwiprPresenter() {

    /**
     * Shared state: one refuse click both sends Cancel to the interactor through Input and emits
     * true on Output's closeRequests.
     */
    private val refuseSubject = PublishSubject.create<Unit>()

    /**
     * Claim clicks become Claim actions on the interactor, refuse clicks Cancel actions; this
     * wiring is made once, when Input is created.
     */
    inner class Input(): In {

        // Unlike refuseSubject, this subject belongs to each Input and is read nowhere else.
        private val claimSubject = PublishSubject.create<Unit>()

        init {
            claimSubject
                .map { CancelOfferInteractor.Action.Claim }
                .subscribe(cancelOfferInteractor.actions)
            refuseSubject
                .map { CancelOfferInteractor.Action.Cancel }
                .subscribe(cancelOfferInteractor.actions)
        }

        override fun refuseClicks(): PublishSubject<Unit> = refuseSubject
        override fun claimClicks(): PublishSubject<Unit> = claimSubject
    }

    inner class Output() : Out {

        override val title: Localized
            get() {
                // Read on each access, so the title follows the interactor's offer at that moment.
                // Only a CancelDiscount gets a title, e.g. percentage 20 fills the "percentage"
                // placeholder with formatInteger(20); any other offer gives an empty literal.
                return when (val offer = cancelOfferInteractor.cancelOffer) {
                    is CancelDiscount -> Localized.String(R.string.out_of_dispatch_popup_title, mapOf(
                            "percentage" to formatInteger(offer.percentage)
                    ))
                    else -> Localized.Literal("")
                }
            }

        override val subtitle: Localized
            get() {
                return when (val offer = cancelOfferInteractor.cancelOffer) {
                    is CancelDiscount -> {
                        // The when has no else, so adding a CatchType value fails compilation here
                        // until it is handled.
                        when (offer.catchType) {
                            // All three delta-ETA catch types share one subtitle.
                            CatchType.VERY_HIGH_DELTA_ETA_DISPATCH, CatchType.HIGH_DELTA_ETA_PICKUP, CatchType.VERY_HIGH_DELTA_ETA_PICKUP -> {
                                Localized.String(R.string.out_of_dispatch_popup_subtitle, mapOf(
                                        "percentage" to formatInteger(offer.percentage)
                                ))
                            }
                            CatchType.VERY_HIGH_ETA_DISPATCH -> {
                                Localized.String(R.string.out_of_dispatch_popup_catch_percentage_subtitle, mapOf(
                                        "percentage" to formatInteger(offer.percentage)
                                ))
                            }
                            // An UNKNOWN catch type gets an empty subtitle, the same as an offer
                            // that is not a discount.
                            CatchType.UNKNOWN -> Localized.Literal("")
                        }
                    }
                    else -> Localized.Literal("")
                }
            }

        /**
         * This flag and progressVisibility are exact opposites: Loading hides the claim view and
         * shows progress, and every other status reverses both.
         */
        override val claimViewVisibility: Observable<Boolean>
            get() = cancelOfferInteractor.claimStatus.map { it != CancelOfferInteractor.ClaimStatus.Loading }

        override val progressVisibility: Observable<Boolean>
            get() = cancelOfferInteractor.claimStatus.map { it == CancelOfferInteractor.ClaimStatus.Loading }

        /**
         * Refusing closes at once with true; only a Success status closes, with false; Loading and
         * any other status emit nothing.
         */
        override val closeRequests: Observable<Boolean>
            get() = Observable.merge(
                refuseSubject.map { true },
                cancelOfferInteractor.claimStatus.filter { it == CancelOfferInteractor.ClaimStatus.Success }.map { false }
            )
    }

    /**
     * The interactor is cleared before the base dispose runs.
     */
    override fun onDispose() {
        cancelOfferInteractor.clear()
        super.onDispose()
    }

    init {
        // A subscription with no handlers, held in the presenter's disposables, keeps claimStatus
        // subscribed until disposal.
        addDisposables(cancelOfferInteractor.claimStatus.subscribe())
    }

}
