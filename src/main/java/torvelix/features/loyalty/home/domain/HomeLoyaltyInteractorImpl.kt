/*
 * Turns view input into actions for a Nucleus state machine whose reducer tracks loyalty loading
 * and shop purchases and picks commands that call the repository, coordinator or image loader. The
 * view pushes into the PublishSubjects exposed by the override methods. Most of them merge into
 * externalActions, and the reducer also handles result actions declared at the end of the class,
 * such as LoyaltyRequestSucceeded. The state stream feeds rewardDetails, which resolves a tapped
 * reward position. Some inputs only reach the tracker through subscriptions in disposables, and
 * clear() ends both the Nucleus and those subscriptions.
 */
package torvelix.features.loyalty.home.domain

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.pratik.utils.image.ImageLoader
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject
import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.domain.LoyaltyRepository
import torvelix.features.loyalty.domain.PurchaseShopResponse
import torvelix.features.loyalty.home.BookRideClicked
import torvelix.features.loyalty.home.HomeLoyaltyCoordinator
import torvelix.features.loyalty.home.LoyaltyRequested
import torvelix.features.loyalty.home.OpenLegalInformation
import torvelix.features.loyalty.home.OpenWheel
import torvelix.features.loyalty.home.PurchaseFromShop
import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor.LoyaltyRequestState
import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor.PurchaseRequestState
import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor.State

/**
 * imageLoader is a plain constructor parameter, not a property; the reducer lambda captures it
 * when building PreloadWheelImages.
 */
class HomeLoyaltyInteractorImpl(
        val repository: LoyaltyRepository,
        val coordinator: HomeLoyaltyCoordinator,
        val tracker: HomeLoyaltyTracker,
        imageLoader: ImageLoader
) : HomeLoyaltyInteractor {

    /**
     * Holds only the tracker subscriptions made in init; the Nucleus is cleared separately in
     * clear().
     */
    private val disposables = CompositeDisposable()

    /**
     * Each emission yields LoyaltyRequested, even while a request is already Loading, so a
     * repeated emission starts another RequestLoyaltyCommand.
     */
    private val loyaltyRequests = PublishSubject.create<Unit>()

    override fun loyaltyRequested(): PublishSubject<Unit> = loyaltyRequests


    private val perksClicks = PublishSubject.create<Unit>()

    override fun perksClicked(): PublishSubject<Unit> = perksClicks


    private val wheelClicks = PublishSubject.create<Unit>()

    override fun wheelClicked(): PublishSubject<Unit> = wheelClicks


    private val legalInformationClicks = PublishSubject.create<Unit>()

    override fun legalInformationClicked(): PublishSubject<Unit> = legalInformationClicks


    private val bookRideClicks = PublishSubject.create<Unit>()

    override fun bookRideClicked(): PublishSubject<Unit> = bookRideClicks


    /**
     * Carries a position into the loaded shop's rewards list, used by rewardDetails rather than
     * the reducer.
     */
    private val rewardItemSelected = PublishSubject.create<Int>()

    override fun shopRewardSelected(): PublishSubject<Int> = rewardItemSelected


    /**
     * Carries the reward id that PurchaseFromShop hands to PurchaseRewardCommand.
     */
    private val shopPurchases = PublishSubject.create<String>()

    override fun purchaseRequested(): PublishSubject<String> = shopPurchases


    /**
     * Values are already actions, so externalActions merges them without conversion.
     */
    private val loyaltyInformationUpdates = PublishSubject.create<HomeLoyaltyInteractor.UpdateLoyaltyInformation>()

    override fun statusUpdated(): PublishSubject<HomeLoyaltyInteractor.UpdateLoyaltyInformation> = loyaltyInformationUpdates


    private val coinsDetailsTaps = PublishSubject.create<Unit>()

    override fun coinsClicked(): PublishSubject<Unit> = coinsDetailsTaps


    /**
     * This subject and the three below feed only tracker subscriptions in init and never reach the
     * reducer.
     */
    private val viewAttached = PublishSubject.create<Unit>()

    override fun loyaltyOpened(): PublishSubject<Unit> = viewAttached

    private val backClicked = PublishSubject.create<Unit>()

    override fun backToShopClicked(): PublishSubject<Unit> = backClicked

    private val dismissDiscountClicked = PublishSubject.create<Unit>()

    override fun purchaseCancelled(): PublishSubject<Unit> = dismissDiscountClicked

    /**
     * Carries a page index; init tracks only index 1.
     */
    private val drawerDragEvents = PublishSubject.create<Int>()

    override fun pageSelected(): PublishSubject<Int> = drawerDragEvents

    /**
     * Subjects, externalActions and this state must be declared above nucleus, because property
     * initializers run top to bottom and nucleus reads them when it is built.
     */
    private val initialState = State(
            loyaltyRequestState = LoyaltyRequestState.Idle,
            purchaseRequestState = PurchaseRequestState.Idle
    )

    /**
     * Each input stream becomes one action for the reducer. The tracker call in doOnNext runs on
     * every emission, even when the reducer then ignores the action. For example, OpenWheel still
     * calls trackWheelTap() before any loyalty has loaded.
     */
    private val externalActions = Observable.mergeArray<ExternalAction>(
            loyaltyRequested().map { LoyaltyRequested },
            perksClicked().map { OpenLoyaltyPerks }
                    .doOnNext { tracker.trackPerksDetailsTap() },
            wheelClicked().map { OpenWheel }
                    .doOnNext { tracker.trackWheelTap() },
            legalInformationClicked().map { OpenLegalInformation }
                    .doOnNext { tracker.trackLegalInfoTap() },
            bookRideClicked().map { BookRideClicked }
                    .doOnNext { tracker.trackBookRideTap() },
            purchaseRequested().map { PurchaseFromShop(it) }
                    .doOnNext { tracker.trackPurchaseDiscountTap() },
            statusUpdated().map { it },
            coinsClicked().map { OpenCoinsDetails }
                    .doOnNext { tracker.trackCoinBalanceTap() }
    )

    /**
     * Ignores the Nucleus argument and the previous command, reading only the state from the pair.
     * PurchaseFromShop sets purchase Loading. A purchase success applies its shop, wheel and
     * points only when loyalty is already loaded; otherwise state stays as it is. Any action not
     * listed falls to the final branch and leaves state unchanged with NoCommand.
     */
    private val reducer: (Nucleus<State>, Pair<State, Command>, Action) -> Pair<State, Command> = { _, source, action ->
        val (state) = source
        when (action) {
            // Sets Loading before the repository call, so the view can show progress until a
            // Succeeded or Failed action arrives.
            LoyaltyRequested -> state.copy(
                    loyaltyRequestState = LoyaltyRequestState.Loading
            ) to RequestLoyaltyCommand(repository)

            is LoyaltyRequestSucceeded -> {

                val newState = state.copy(
                        loyaltyRequestState = LoyaltyRequestState.Success(action.loyalty)
                )

                // With a wheel, only rewards whose imageUrl is non-null are preloaded; for example
                // three rewards where one lacks a URL give a list of two.
                newState to when (val wheel = action.loyalty.wheel) {
                    null -> NoCommand
                    else -> PreloadWheelImages(
                            imageLoader = imageLoader,
                            urlList = wheel.rewards.mapNotNull({ it.displayProperties.imageUrl })
                    )
                }
            }

            is LoyaltyRequestFailed -> state.copy(
                    loyaltyRequestState = LoyaltyRequestState.Failure
            ) to NoCommand

            // Perks open in any load state, unlike coins, wheel and legal information.
            OpenLoyaltyPerks -> state to OpenLoyaltyPerksCommand(coordinator)

            // The smart cast is allowed because loyaltyRequestState is read from a stable val of
            // the same state, so the loaded loyalty can be passed on.
            OpenCoinsDetails -> if (state.loyaltyRequestState is LoyaltyRequestState.Success) {
                state to OpenCoinsDetailsCommand(coordinator, state.loyaltyRequestState.loyalty)
            } else {
                state to NoCommand
            }
            // Opens only when loaded with a non-null wheel holding at least one reward; Loading,
            // Failure, a null wheel or an empty rewards list all give NoCommand.
            OpenWheel -> state to when {
                (state.loyaltyRequestState as? LoyaltyRequestState.Success)?.loyalty?.wheel?.rewards?.isNotEmpty() == true -> OpenWheelCommand(coordinator)
                else -> NoCommand
            }

            // Needs both a loaded loyalty and a non-null legalInformation URL before anything
            // opens.
            OpenLegalInformation -> {

                val loyalty = state.loyaltyRequestState as? LoyaltyRequestState.Success

                val url = loyalty?.loyalty?.legalInformation

                state to when (url) {
                    null -> NoCommand
                    else -> OpenLegalInformationCommand(coordinator, url, tracker)
                }
            }
            // Booking a ride needs no loaded loyalty.
            BookRideClicked -> state to BookRideCommand(coordinator)

            is PurchaseFromShop -> state.copy(
                    purchaseRequestState = PurchaseRequestState.Loading
            ) to PurchaseRewardCommand(action.rewardId, repository)

            is PurchaseRequestSucceeded -> when (state.loyaltyRequestState) {
                is LoyaltyRequestState.Success -> state
                        .copy(purchaseRequestState = PurchaseRequestState.Success)
                        .updateLoyaltyState(
                                previousState = state.loyaltyRequestState,
                                shop = action.purchaseShopResponse.shop,
                                wheel = action.purchaseShopResponse.wheel,
                                totalPoints = action.purchaseShopResponse.totalPoints,
                                currentPoints = action.purchaseShopResponse.currentPoints,
                                previousPoints = action.purchaseShopResponse.previousPoints
                        ) to NoCommand

                else -> state to NoCommand
            }

            is PurchaseRequestFailed -> state.copy(
                    purchaseRequestState = PurchaseRequestState.Failure
            ) to NoCommand

            is HomeLoyaltyInteractor.UpdateLoyaltyInformation -> when (state.loyaltyRequestState) {
                is LoyaltyRequestState.Success -> state.updateLoyaltyState(
                        previousState = state.loyaltyRequestState,
                        shop = action.shop,
                        wheel = action.wheel,
                        totalPoints = action.loyaltyPoints,
                        currentPoints = action.currentPoints,
                        previousPoints = action.previousPoints
                ) to NoCommand

                else -> state to NoCommand
            }

            else -> state to NoCommand
        }
    }

    /**
     * Built after externalActions and reducer so both are non-null when passed in.
     */
    private val nucleus = Nucleus<State>(
            initialState = initialState,
            externalActions = externalActions,
            reducer = reducer
    )

    /**
     * Declared before init, which reads it to build rewardDetails.
     */
    override val state = nucleus.observeState()

    /**
     * Stops the state machine first, then drops the tracker-only subscriptions.
     */
    override fun clear() {
        nucleus.clear()
        disposables.dispose()
    }

    /**
     * Emits the shop reward at the position passed to shopRewardSelected(). A position is dropped until
     * state has shown a loaded loyalty with a non-null shop, because withLatestFrom has no value
     * to pair with before then. The position must be a valid index into that shop's rewards.
     */
    private val rewardDetails: Observable<Loyalty.ShopReward>

    /**
     * Runs after every property above is set, so state and the subjects already exist.
     */
    init {

        // Resolves the selected position against the rewards of the latest loaded shop.
        rewardDetails = shopRewardSelected().withLatestFrom(
                state
                        .map { state -> state.loyaltyRequestState }
                        .filter { it is LoyaltyRequestState.Success }
                        .cast(LoyaltyRequestState.Success::class.java)
                        .map { it.loyalty }
                        .doOnNext { tracker.trackDiscountTap() }
                        .filter { it.shop != null }
                        .map { it.shop!! }
        ).map { it.second.rewards[it.first] }

        // This subscription and the two below only report events to the tracker and change no
        // state.
        disposables += loyaltyOpened()
                .subscribe { tracker.trackLoyaltyProgramScreen() }

        disposables += backToShopClicked()
                .subscribe { tracker.trackBackToShopTap() }

        disposables += purchaseCancelled()
                .subscribe { tracker.trackCancelPurchaseDiscountTap() }

        // A selected page of 0 or 2 is ignored; only 1 is tracked as a drawer drag.
        disposables += pageSelected().filter({ it == 1 }).subscribe { tracker.trackDrawerDrag() }
    }

    /**
     * Each subscriber gets its own withLatestFrom chain over state.
     */
    override fun observeShopRewards(): Observable<Loyalty.ShopReward> = rewardDetails

    /**
     * Replaces shop and wheel wholesale, so a null argument clears them, and overwrites the three
     * point fields; all other loyalty and statusInfo fields, and the receiver's
     * purchaseRequestState, are kept.
     */
    private fun State.updateLoyaltyState(previousState: LoyaltyRequestState.Success, shop: Loyalty.Shop?, wheel: Loyalty.Wheel?, totalPoints: Int, currentPoints: Loyalty.StatusInfo.Points, previousPoints: Loyalty.StatusInfo.Points?): State {
        return copy(
                loyaltyRequestState = previousState.copy(
                        loyalty = previousState.loyalty.copy(
                                statusInfo = previousState.loyalty.statusInfo.copy(
                                        totalPoints = totalPoints,
                                        currentPoints = currentPoints,
                                        previousPoints = previousPoints
                                ),
                                shop = shop,
                                wheel = wheel
                        )
                )
        )
    }

    /**
     * Emitted from perksClicked() and answered with OpenLoyaltyPerksCommand.
     */
    object OpenLoyaltyPerks : ExternalAction

    /**
     * Emitted from coinsClicked(); acted on only when loyalty is loaded.
     */
    object OpenCoinsDetails : ExternalAction

    /**
     * Stores the loaded loyalty in Success and may trigger wheel image preloading.
     */
    data class LoyaltyRequestSucceeded(val loyalty: Loyalty) : InternalAction

    /**
     * The reducer keeps only the Failure state; the throwable is not read there.
     */
    data class LoyaltyRequestFailed(val throwable: Throwable) : InternalAction

    /**
     * Carries the shop, wheel and point values that replace those in the loaded loyalty.
     */
    data class PurchaseRequestSucceeded(val purchaseShopResponse: PurchaseShopResponse) : InternalAction

    /**
     * Sets the purchase state to Failure and leaves loyalty data as it is.
     */
    data class PurchaseRequestFailed(val throwable: Throwable) : InternalAction

    /**
     * Has no branch of its own, so the reducer returns the state unchanged with NoCommand.
     */
    object DoNothing : InternalAction

}
