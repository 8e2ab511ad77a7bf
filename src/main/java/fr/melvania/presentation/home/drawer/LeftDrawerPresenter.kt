/*
 * Builds the home screen's left drawer: the menu items, the loyalty header and the screen each tap
 * should open. The menu is rebuilt from the latest user, the fetched rider and an optional
 * marketing campaign. A tap is resolved by index against the latest built list, then mapped by the
 * item's numeric tag to a navigation. The same tags link the builder in the init block, the
 * tracking switch and navigationContext, so all three must stay in step. Header taps, drawer-open
 * events and close events go through subjects into the streams the view reads.
 */
package fr.melvania.presentation.home.drawer

import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.format.NumberFormatProvider
import com.torvelix.pratik.rx.filterIfPresent
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.utils.image.Image
import com.torvelix.pratik.utils.image.ImageLoader
import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized
import fr.melvania.domain.common.utils.isNullOrEmpty
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.core.userstate.interactor.MarketingCampaignInteractor
import fr.melvania.domain.core.userstate.model.MarketingCampaign
import fr.melvania.domain.core.userstate.model.RiderState
import fr.melvania.domain.core.userstate.model.UserState
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.payment.model.Loyalty
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.feature.charity.CharityActivity
import fr.melvania.feature.history.home.RidesActivity
import fr.melvania.feature.loyalty.LoyaltyActivity
import fr.melvania.presentation.common.tracking.MarketingCampaignTracker
import fr.melvania.presentation.common.web_view.WebViewActivity
import fr.melvania.presentation.payment.add.AddPaymentActivity
import fr.melvania.presentation.payment.view.PaymentListActivity
import fr.melvania.presentation.phoneverification.PhoneValidationActivity
import fr.melvania.presentation.promocode.home.PromoCodeHistoryActivity
import fr.melvania.presentation.referral.home.HomeReferralActivity
import fr.melvania.presentation.user.profile.ProfileActivity
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Takes the view's clicks and items observer in the init block. Exposes navigations, headers and
 * close requests as streams for the caller to subscribe to.
 */
class LeftDrawerPresenter(
    leftMenuInterface: LeftMenuInterface,
    userInteractor: UserInteractor,
    riderFetchedDataBus: RiderFetchedDataBus,
    private val marketingCampaignInteractor: MarketingCampaignInteractor,
    userStateManager: UserStateManager,
    private val marketingCampaignTracker: MarketingCampaignTracker,
    scheduler: Scheduler,
    private val tracker: LeftDrawerTracker,
    private val numberFormatter: NumberFormatProvider,
    private val imageLoader: ImageLoader
) : SwiprPresenter(), In, Out {

    /**
     * Fixed literal returned as is by getVersion.
     */
    private val version = "v3.85.1 (360)"

    /**
     * Pushed to by the caller. Each emission is tracked as a help selection and then forwarded to
     * closeRequestsSubject.
     */
    override val closeEvents = PublishSubject.create<Unit>()
    private val closeRequestsSubject = PublishSubject.create<Unit>()
    /**
     * Each emission becomes a loyalty navigation, once the user stream has emitted.
     */
    override val openEvents: Subject<Unit> = PublishSubject.create()
    /**
     * Returned by itemSelection. Each emission becomes a profile navigation with no user check.
     */
    private val itemSelectionSubject: Subject<Unit> = PublishSubject.create()
    private val marketingCampaign: Observable<Optional<MarketingCampaign.Menu>>
    private val items: Observable<List<LeftMenuInterface.Item>>
    private val itemTagSelected: Observable<Int>
    private val itemNavigation: Observable<Out.Navigation>
    private val navigationStream: Observable<Out.Navigation>
    private val headerStream: Observable<Out.Header>

    init {

        // Only the menu part of the campaign status is kept. An empty Optional means no campaign
        // entry is added to the menu.
        marketingCampaign = marketingCampaignInteractor.status.map { it.menu }
        // distinctUntilChanged drops a user only when it equals the previous one and its phone
        // validation flag is unchanged. This lets the verify entry appear or vanish when
        // validation changes.
        val userChanges = userInteractor.observeUser().distinctUntilChanged { first, second ->
            first == second && first.phone.isValidated == second.phone.isValidated
        }
        // Converts the rider bus to the RxJava 2 Observable that combineLatest needs.
        val riderChanges = RxJavaInterop.toV2Observable(riderFetchedDataBus.asObservable()).distinctUntilChanged()

        // Emits nothing until the user, the rider and the campaign have each emitted once. After
        // that, any new value from one of them rebuilds the whole list.
        items = Observable.combineLatest(userChanges, riderChanges,
            marketingCampaign,
            Function3<Rider, Rider, Optional<MarketingCampaign.Menu>, List<LeftMenuInterface.Item>> { user, rider, optCampaign ->
                mutableListOf<LeftMenuInterface.Item>().apply {
                    // Full menu only when the observed user equals the fetched rider. Otherwise
                    // the menu holds just the resume entry (tag 7) and, if present, the campaign
                    // entry.
                    if (user == rider) {
                        // The verify entry (tag 0) goes first and in bold. So while the phone is
                        // unvalidated, every other entry moves down one index.
                        if (!user.phone.isValidated) {
                            add(
                                LeftMenuInterface.Item.Resource(
                                    icon = R.drawable.ic_notification,
                                    title = R.string.verify_title,
                                    tag = 0, bold = true
                                )
                            )
                        }
                        add(
                            LeftMenuInterface.Item.Resource(
                                icon = R.drawable.ic_hamburger_voiture,
                                title = R.string.left_menu_rides_item,
                                tag = 1
                            )
                        )
                        add(
                            LeftMenuInterface.Item.Resource(
                                icon = R.drawable.ic_hamburger_fidelite,
                                title = R.string.left_menu_loyalty_item,
                                tag = 2
                            )
                        )
                        add(
                            LeftMenuInterface.Item.Resource(
                                icon = R.drawable.ic_hamburger_infos,
                                title = R.string.left_menu_payment_item,
                                tag = 3
                            )
                        )
                        add(
                            LeftMenuInterface.Item.Resource(
                                icon = R.drawable.ic_hamburger_promo,
                                title = R.string.left_menu_promo_code_item,
                                tag = 4
                            )
                        )
                        add(
                            LeftMenuInterface.Item.Resource(
                                icon = R.drawable.ic_hamburger_profile,
                                title = R.string.left_menu_profile_item,
                                tag = 5
                            )
                        )
                        add(
                            LeftMenuInterface.Item.Resource(
                                icon = R.drawable.ic_hamburger_parrainage,
                                title = R.string.left_menu_referral_item,
                                tag = 6
                            )
                        )
                        // The charity entry (tag 8) depends on a user flag. Tag 7 is used only in
                        // the other branch, so tags are not contiguous in this list.
                        if (user.flagConfig.showRoundUpForCharity) {
                            add(
                                LeftMenuInterface.Item.Resource(
                                    icon = R.drawable.ic_hamburger_charity,
                                    title = R.string.left_menu_charity_item,
                                    tag = 8
                                )
                            )
                        }
                    } else {
                        add(
                            LeftMenuInterface.Item.Resource(
                                icon = R.drawable.ic_hamburger_voiture,
                                title = R.string.left_menu_resume_item,
                                tag = 7
                            )
                        )
                    }
                    // The campaign entry is always last and always has tag 9, whichever branch
                    // ran. Its icon loads from a URL with the NoStore network policy.
                    optCampaign.ifPresent { menu ->

                        val icon = Image.Url(menu.icon, imageLoader, ImageLoader.NetworkPolicy.NoStore)
                        add(
                            LeftMenuInterface.Item.Image(
                                icon = icon,
                                title = menu.title,
                                tag = 9
                            )
                        )
                    }
                }
            }).observeOn(scheduler)

        // Return item on position
        val clicks = leftMenuInterface.clicks()

        // A click gives a list position, and it is read against the latest list. A click before
        // any list was emitted is dropped by withLatestFrom. A position past the end gives an
        // empty Optional.
        val selectedItems: Observable<Optional<LeftMenuInterface.Item>> =
            clicks.withLatestFrom(items, BiFunction { position, items ->
                val item = if (items.size > position) items[position] else null
                Optional.ofNullable(item)
            })
        // The empty Optional from an out-of-range click is filtered out. From here on only the tag
        // matters, not the position.
        itemTagSelected = selectedItems.filterIfPresent().map { it.tag }

        val userObservable = userInteractor.observeUser()

        // Pairs the tag with the latest user and campaign. A tap is dropped until both have
        // emitted at least once.
        val navigations = itemTagSelected.withLatestFrom(userObservable, marketingCampaign,
            Function3 { position, user, optCampaign ->
                Triple(position, user, optCampaign)
            })
            .doOnNext {
                // Tags 0 (verify) and 9 (campaign) have no case here. The campaign tap is tracked
                // inside navigationContext instead.
                when (it.first) {
                    1 -> tracker.trackRidesSelected()
                    2 -> tracker.trackLoyaltySelected()
                    3 -> tracker.trackCbSelected()
                    4 -> tracker.trackDiscountSelected()
                    5 -> tracker.trackMyAccountSelected()
                    6 -> tracker.trackReferralSelected()
                    7 -> tracker.trackBookingsSelected()
                    8 -> tracker.trackCharitySelected()
                }
            }
            .map { navigationContext(it) }

        // Drops taps that navigationContext could not map, then moves delivery onto the injected
        // scheduler.
        itemNavigation = navigations.filterIfPresent()
            .observeOn(scheduler)

        // withLatestFrom pairs each open event with the latest user emission. A loyalty
        // navigation fires on every open once the user stream has emitted at least once.
        navigationStream = Observable.merge(
            openEvents.withLatestFrom(
                userInteractor.observeUser(),
                BiFunction<Unit, Rider, Unit> { _, _ -> Unit }
            ).doOnNext {
                // Tracked once per open event that got past withLatestFrom.
                tracker.trackLoyaltyHeaderSelected()
            }.map { Out.Navigation(LoyaltyActivity::class.java) },
            this.itemSelection().doOnNext {
                // Header taps pushed through itemSelection lead to the profile screen.
                tracker.trackProfileHeaderSelected()
            }.map { Out.Navigation(ProfileActivity::class.java) },
            itemNavigation
        )

        // This user is dropped only when it equals the previous one and both first and last name
        // are unchanged.
        val userNames = userInteractor.observeUser().distinctUntilChanged { first, second ->
            first == second && first.firstName == second.firstName && first.lastName == second.lastName
        }
        // distinctUntilChanged runs on the bus's own stream before conversion, unlike riderChanges
        // above.
        val riderChanges2 = RxJavaInterop.toV2Observable(riderFetchedDataBus.asObservable().distinctUntilChanged())
        val userState = RxJavaInterop.toV2Observable(userStateManager.observeUserState())
        // The header needs all three sources. A new user state recomputes the points even when the
        // user and rider are unchanged.
        val headerOptionals = Observable.combineLatest(userNames, riderChanges2, userState,
            Function3 { user, rider, userState -> Triple(user, rider, userState) })
            .map {

                val rider = it.first
                val fetchedRider = it.second
                val userState = it.third

                // A user with no loyalty gives an empty Optional, so no header is shown for that
                // combination.
                Optional.ofNullable(
                    rider.loyalty?.let { loyalty ->
                        Out.Header(
                            loyaltyIcon = loyalty.status.drawable,
                            loyaltyStatusColor = Out.Header.StatusColor.Hex(loyalty.color),
                            loyaltyPointsColor = loyalty.status.color,
                            loyaltyStatus = statusLocalized(loyalty),
                            loyaltyPoints = pointsLiteral(rider, loyalty, fetchedRider, userState),
                            userName = nameLocalized(rider)
                        )
                    }
                )
            }

        // Repeated identical headers are dropped, e.g. when only an unrelated part of the user
        // state changed.
        headerStream = headerOptionals
            .filterIfPresent()
            .distinctUntilChanged()


        /* Relays into view */

        items.relay(leftMenuInterface.itemsObserver())
            .addTo(disposables)
        // Not added to disposables. It stays subscribed for the subject's lifetime.
        closeEvents
            .doOnNext { tracker.trackHelpSelected() }
            .subscribe(closeRequestsSubject)
    }

    /**
     * Picks the point count shown in the header. For example, with the same rider, an IDLE state
     * and 1200 points in the assets, it returns 1200 whatever loyalty.points says. With a
     * different rider or a non-idle state, it returns loyalty.points.
     */
    private fun loyaltyPoints(
        loyalty: Loyalty,
        rider: Rider,
        fetchedRider: Rider,
        userState: UserState
    ): Int {
        return if (rider == fetchedRider && userState.getRiderState() == RiderState.IDLE) {
            // Same rider while idle: use the points held by the user state.
            userState.getRiderAssets().loyaltyPoints.value
        } else {
            loyalty.points
        }
    }

    /**
     * Formats the chosen count with the injected number formatter. It then wraps the result as a
     * literal that needs no further translation.
     */
    private fun pointsLiteral(
        rider: Rider,
        loyalty: Loyalty,
        fetchedRider: Rider,
        userState: UserState
    ): Localized.Literal {
        val loyaltyPoints = loyaltyPoints(loyalty, rider, fetchedRider, userState)
        return Localized.Literal(numberFormatter.formatNumber(loyaltyPoints))
    }

    /**
     * A null status name gives an empty literal rather than failing.
     */
    private fun statusLocalized(loyalty: Loyalty): Localized {
        return Localized.Literal(loyalty.statusName.orEmpty())
    }

    /**
     * Resource string with a firstname placeholder. Only the first name is passed, even though the
     * header stream also reacts to last-name changes.
     */
    private fun nameLocalized(rider: Rider): Localized {
        val firstname = rider.firstName
        return Localized.String(R.string.left_menu_user_name, mapOf("firstname" to firstname))
    }


    /**
     * Maps a tag, with the user and campaign, to a screen. Any tag not listed, and tag 9 with no
     * campaign, gives an empty Optional that the caller filters out.
     */
    private fun navigationContext(tuple: Triple<Int, Rider, Optional<MarketingCampaign.Menu>>): Optional<Out.Navigation> {
        var item: Out.Navigation? = null
        when (tuple.first) {
            0 -> {
                item = Out.Navigation(PhoneValidationActivity::class.java)
            }
            // The rides and resume entries open the same screen with the same extra.
            1, 7 -> {
                item = Out.Navigation(
                    RidesActivity::class.java,
                    mapOf("Content-type" to 0)
                )
            }
            2 -> {
                item =
                    Out.Navigation(LoyaltyActivity::class.java)
            }
            // With no personal payment methods, the add screen opens, flagged to show the list
            // once one is added. Otherwise the list opens directly.
            3 -> {
                item =
                    if (tuple.second.payments.personalPaymentMethods
                            .isNullOrEmpty()
                    ) Out.Navigation(
                        AddPaymentActivity::class.java,
                        mapOf("show_list_after_added" to true)
                    ) else Out.Navigation(PaymentListActivity::class.java)
            }
            4 -> {
                item =
                    Out.Navigation(
                        PromoCodeHistoryActivity::class.java
                    )
            }
            5 -> {
                item =
                    Out.Navigation(
                        ProfileActivity::class.java
                    )
            }
            6 -> {
                item =
                    Out.Navigation(
                        HomeReferralActivity::class.java
                    )
            }
            8 -> {
                item = Out.Navigation(CharityActivity::class.java)
            }
            // The campaign is read at tap time, and the tap is tracked with its link before the
            // web view opens. The view gets the link and title as extras.
            9 -> {
                if (tuple.third.isPresent) {
                    tuple.third.getOrThrow().let {
                        marketingCampaignTracker.trackCampaign(it.link)
                        item = Out.Navigation(
                            WebViewActivity::class.java, mapOf(
                                "fr.melvania.presentation.common.view.URL" to it.link,
                                "fr.melvania.presentation.common.view.EXTRA_TITLE" to it.title
                            )
                        )
                    }
                }
            }
        }
        return Optional.ofNullable(item)
    }

    /**
     * Caller pushes header taps here. Emissions feed the profile branch of navigationStream.
     */
    fun itemSelection(): Subject<Unit> {
        return itemSelectionSubject
    }

    override fun navigations(): Observable<Out.Navigation> {
        return navigationStream
    }

    /**
     * Returns the subject itself, so callers can also push into it directly.
     */
    override fun closeRequests(): PublishSubject<Unit> {
        return closeRequestsSubject
    }

    override fun headers(): Observable<Out.Header> {
        return headerStream
    }

    override fun getVersion(): String {
        return version
    }

    /**
     * Clears the campaign interactor before the base class disposes the subscriptions.
     */
    override fun onDispose() {
        marketingCampaignInteractor.clear()
        super.onDispose()
    }
}
