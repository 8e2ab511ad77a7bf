/*
 * Coordinates the drawers of the ordering screen: search, outside coverage, missing location,
 * order configuration, favourite, confirm pickup and order migration. Each drawer is built from
 * its injected builder with drawerRootView and, where it has one, its own height subject, then
 * attached as a child coordinator or added as a view. The show methods first remove or collapse
 * drawers that would conflict and then attach the requested one, while the height subjects are
 * merged into the single drawersHeight stream. reset, reached from onDestroy, removes the drawers,
 * stops height reporting and clears the component's shared order state.
 */
package fr.melvania.presentation.home.order

import android.app.Activity
import android.view.ViewGroup

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.relay

import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.order.interactor.FavouriteType
import fr.melvania.domain.order.interactor.SearchInteractor
import fr.melvania.domain.quotation.Quotation
import fr.melvania.feature.history.home.RidesActivity
import fr.melvania.presentation.common.navigator.Navigator
import fr.melvania.presentation.home.map.OrderingBehavior
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupCoordinatorImpl
import fr.melvania.presentation.home.order.favourite.FavouriteComponent
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent
import fr.melvania.presentation.home.order.migration.OrderMigrationCoordinator
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent
import fr.melvania.presentation.home.order.missing_location.MissingLocationCoordinator
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent
import fr.melvania.presentation.home.order.order.OrderConfigurationCoordinatorImpl
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageComponent
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageViewHolder
import fr.melvania.presentation.home.order.schedule.ScheduleViewHolder
import fr.melvania.presentation.home.order.search.SearchComponent
import fr.melvania.presentation.home.order.search.SearchCoordinatorImpl
import fr.melvania.presentation.payment.add.AddPaymentActivity
import fr.melvania.presentation.payment.threedsecure.ThreeDSecureActivity
import fr.melvania.presentation.phoneverification.PhoneValidationActivity

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * drawersHeight only receives values from the subscription made in init, and drawerRootView's
 * context must be an Activity for the navigation methods to work.
 */
internal class OrderCoordinatorImpl(
        orderComponent: OrderComponent,
        private val searchBuilder: SearchComponent.Builder,
        private val outsideCoverageBuilder: OutsideCoverageComponent.Builder,
        private val missingLocationBuilder: MissingLocationComponent.Builder,
        private val orderConfigurationBuilder: OrderConfigurationComponent.Builder,
        private val favouriteBuilder: FavouriteComponent.Builder,
        private val confirmPickupBuilder: ConfirmPickupComponent.Builder,
        private val orderMigrationBuilder: OrderMigrationComponent.Builder,
        drawersHeight: Observer<Int>,
        private val drawerRootView: ViewGroup,
        private val orderingBehavior: OrderingBehavior
) : Coordinator<OrderComponent>(orderComponent), OrderCoordinator, BackPressedListener {

    /**
     * Built lazily by getOutsideCoverageHolder and kept for the lifetime of this coordinator;
     * while it is null, every outsideCoverageHolder?.expand() call does nothing.
     */
    private var outsideCoverageHolder: OutsideCoverageViewHolder? = null
    private var scheduleHolder: ScheduleViewHolder? = null
    /**
     * Holds the shown favourite drawer, so that back presses and hideFavourite can reach it; null
     * means no favourite drawer is shown.
     */
    private var favouriteComponent: FavouriteComponent? = null
    /**
     * Set only through setIsOrdering and read back by hasOrderInProgress.
     */
    private var ordering: Boolean = false

    /**
     * Holds the drawer height subscription, which reset clears.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each subject is passed to one drawer's Module so that drawer can publish its height; the
     * default of 0 lets combineLatest emit before any drawer has reported.
     */
    private val searchHeight: Subject<Int> = BehaviorSubject.createDefault(0)
    private val outsideCoverageHeight: Subject<Int> = BehaviorSubject.createDefault(0)
    private val missingLocationHeight: Subject<Int> = BehaviorSubject.createDefault(0)
    private val orderConfigurationHeight: Subject<Int> = BehaviorSubject.createDefault(0)
    private val confirmPickupHeight: Subject<Int> = BehaviorSubject.createDefault(0)
    private val orderMigrationHeight: Subject<Int> = BehaviorSubject.createDefault(0)

    /**
     * For example, if search reports 320 and every other drawer still holds 0, 320 is sent; when
     * confirm pickup then reports 410, 410 is sent. The subscription is never re-created, so after
     * reset clears disposables this instance stops reporting heights.
     */
    init {
        // The reported drawers height is the tallest of all drawers
        Observable.combineLatest(searchHeight, outsideCoverageHeight,
                                 missingLocationHeight, orderConfigurationHeight, confirmPickupHeight, orderMigrationHeight
        ) { search: Int, outsideCoverage: Int, missingLocation: Int, orderConfiguration: Int,
            confirmPickup: Int, orderMigration: Int ->
            listOf(search,
                   outsideCoverage,
                   missingLocation,
                   orderConfiguration,
                   confirmPickup,
                   orderMigration
            ).max()
             ?: 0
        }.relay(drawersHeight).addTo(disposables)
    }

    /**
     * Callers always get a SearchCoordinatorImpl. present() runs only on a newly built one, never
     * on the one returned by getChild.
     */
    private fun attachSearchCoordinator(): SearchCoordinatorImpl {
        // Reusing the attached child keeps a single search coordinator, which hideSearch can
        // remove by class.
        return if (hasChild(SearchCoordinatorImpl::class)) {
            getChild(SearchCoordinatorImpl::class)
        } else {
            // The callback goes through hideSearch, which passes SearchCoordinatorImpl to
            // removeChild.
            val coordinator = searchBuilder.module(SearchComponent.Module(drawerRootView, searchHeight,
                                                        { hideSearch() }
            )).build().coordinator()
            // addChild runs before present so the coordinator is already a child while it
            // presents.
            addChild(coordinator)
            coordinator.present()
            coordinator
        }
    }

    /**
     * The holder adds itself to drawerRootView as soon as it is built.
     */
    private fun createOutsideCoverageHolder(): OutsideCoverageViewHolder {
        return outsideCoverageBuilder.module(OutsideCoverageComponent.Module(drawerRootView, outsideCoverageHeight))
                .build().viewHolder().apply { addToRootView() }
    }

    private fun getOutsideCoverageHolder() = outsideCoverageHolder ?: createOutsideCoverageHolder().also { outsideCoverageHolder = it }

    /**
     * Keeps the local flag and the map behaviour in step, so hasOrderInProgress matches what was
     * last passed to orderingBehavior.
     */
    override fun setIsOrdering(isOrdering: Boolean) {
        ordering = isOrdering
        orderingBehavior.setIsOrdering(isOrdering)
    }

    /**
     * When hasChild reports true for OrderMigrationCoordinator, the whole body is skipped, including the
     * removals.
     */
    override fun showOrderMigration() {
        if (!hasChild(OrderMigrationCoordinator::class)) {
            outsideCoverageHolder?.expand()
            removeMissingLocationCoordinator()
            hideSearch()
            scheduleHolder?.dismiss()
            removeConfirmPickupCoordinator()
            // The migration drawer is built only after the search, missing location and confirm
            // pickup drawers have been removed.
            val coordinator = orderMigrationBuilder.module(OrderMigrationComponent.Module(drawerRootView, orderMigrationHeight))
                    .build().coordinator()
            addChild(coordinator)
            coordinator.present()
        }
    }

    /**
     * Does nothing when no favourite is shown; the keyboard is hidden and the interactor cleared
     * before the reference is dropped.
     */
    override fun hideFavourite() {
        favouriteComponent?.viewHolder?.hideKeyboard()
        favouriteComponent?.interactor?.clear()
        favouriteComponent = null
    }

    override fun hideSearch() {
        removeChild(SearchCoordinatorImpl::class)
    }

    override fun hasOrderInProgress(): Boolean = ordering

    /**
     * Offers the back press to the order drawers: false when none of them consumed it.
     */
    override fun handleDrawersBackPressed(): Boolean = handleBackPressed()

    /**
     * The new component replaces whatever favouriteComponent held, and its view holder is added to
     * the root view straight away.
     */
    override fun showFavourite(favouriteType: FavouriteType, favouritePlaceDetail: Optional<PlaceDetail>) {
        favouriteComponent = favouriteBuilder
                .module(FavouriteComponent.Module(drawerRootView, favouriteType, favouritePlaceDetail)).build()
        favouriteComponent?.viewHolder?.addToRootView()
    }

    /**
     * Unlike the other show methods, this one checks for no existing child, and it leaves order
     * configuration and confirm pickup attached.
     */
    override fun showMissingLocation() {
        outsideCoverageHolder?.expand()
        hideSearch()
        val coordinator = missingLocationBuilder.module(MissingLocationComponent.Module(drawerRootView, missingLocationHeight))
                .build().coordinator()
        addChild(coordinator)
        // The prompt is shown on the freshly attached coordinator.
        coordinator.showPrompt()
    }

    /**
     * dismiss() runs before the disposables and the component state are cleared.
     */
    fun reset() {
        dismiss()
        disposables.clear()
        with(component) {
            // This clears the order data kept by the component, so an order started afterwards
            // does not see the previous selections.
            rideProfilesRetriever.clear()
            rideProfileSelector.dispose()
            orderInteractor.clear()
            pickupLocationDataManager.clear()
            orderWayPointsInteractor.clear()
            productTypeSelector.dispose()
        }
    }

    fun removeConfirmPickupCoordinator() = removeChild(ConfirmPickupCoordinatorImpl::class)

    fun removeMissingLocationCoordinator() = removeChild(MissingLocationCoordinator::class)

    fun removeOrderConfigurationCoordinator() = removeChild(OrderConfigurationCoordinatorImpl::class)

    /**
     * clear goes through the coordinator's destroy rather than calling reset directly.
     */
    override fun clear() = destroy()

    override fun onDestroy() = reset()

    /**
     * Removes every drawer except order migration and the outside coverage holder, which is
     * expanded; each step does nothing when that drawer is not present.
     */
    override fun dismiss() {
        outsideCoverageHolder?.expand()
        removeMissingLocationCoordinator()
        hideSearch()
        removeOrderConfigurationCoordinator()
        hideFavourite()
        removeConfirmPickupCoordinator()
    }

    /**
     * expand() does nothing until showOutsideCoverage has created the outside coverage holder.
     */
    override fun showPlacesList() {
        // The search coordinator is attached if needed and then switched to its places list.
        outsideCoverageHolder?.expand()
        removeMissingLocationCoordinator()
        attachSearchCoordinator().showPlacesList()
    }

    /**
     * Order configuration and confirm pickup are never left attached together: each show method
     * removes the other.
     */
    override fun showOrderConfiguration() {
        outsideCoverageHolder?.expand()
        removeMissingLocationCoordinator()
        hideSearch()
        scheduleHolder?.dismiss()
        removeConfirmPickupCoordinator()
        // When hasChild reports true, the existing order configuration is kept and resetDrawer is not
        // called.
        if (!hasChild(OrderConfigurationCoordinatorImpl::class)) {
            val coordinator = orderConfigurationBuilder.module(OrderConfigurationComponent.Module(drawerRootView, orderConfigurationHeight))
                    .build().coordinator
            addChild(coordinator)
            // resetDrawer runs only on a newly built coordinator.
            coordinator.resetDrawer()
        }
    }

    override fun showAddPayment() {
        // The cast throws ClassCastException when drawerRootView was inflated with a context that
        // is not an Activity; the three other navigation methods share this precondition.
        val builder = Navigator.NavigatorBuilder(drawerRootView.context as Activity)
        builder.addScreen(AddPaymentActivity::class.java)
        builder.withClearTaskMode(0)
        builder.build().navigate()
    }

    override fun showBookings() {
        val builder = Navigator.NavigatorBuilder(drawerRootView.context as Activity)
        builder.addScreen(RidesActivity::class.java)
        builder.withClearTaskMode(0)
        // Unlike the other navigation methods, RidesActivity also receives this int extra.
        builder.withIntExtra("Content-type", 1)
        builder.build().navigate()
    }

    /**
     * Missing location and search are removed first, and only then is the holder brought in front
     * of the other drawers and collapsed to its peek height; the first call builds the holder.
     */
    override fun showOutsideCoverage() {
        removeMissingLocationCoordinator()
        hideSearch()
        with(getOutsideCoverageHolder()) {
            bringToFrontOfRoot()
            collapseToPeek()
        }
    }

    /**
     * Only the favourite drawer can consume a back press here; without one, the result is false.
     */
    override fun onBackPressed(): Boolean = favouriteComponent?.viewHolder?.handleBack() ?: false

    /**
     * Same route as showPlacesList, except that search is left on its search mode.
     */
    override fun showSearch() {
        outsideCoverageHolder?.expand()
        removeMissingLocationCoordinator()
        attachSearchCoordinator().showSearch()
    }

    /**
     * If no search drawer is attached, one is built and presented before the way point is passed
     * to it.
     */
    override fun selectWayPoint(wayPoint: SearchInteractor.WayPoint) = attachSearchCoordinator().selectWayPoint(wayPoint)

    override fun showPhoneValidation() {
        val builder = Navigator.NavigatorBuilder(drawerRootView.context as Activity)
        builder.addScreen(PhoneValidationActivity::class.java)
        builder.withClearTaskMode(0)
        builder.build().navigate()
    }

    /**
     * The order configuration is removed even when an existing confirm pickup drawer is kept.
     */
    override fun showConfirmPickup(initialPickup: PlaceDetail, initialQuotation: Quotation) {
        removeOrderConfigurationCoordinator()
        // When hasChild reports true, the existing confirm pickup drawer is kept with its own pickup and
        // quotation, and these arguments are ignored.
        if (!hasChild(ConfirmPickupCoordinatorImpl::class)) {
            val coordinator = confirmPickupBuilder.module(ConfirmPickupComponent.Module(drawerRootView, confirmPickupHeight,
                                           initialPickup, initialQuotation))
                    .build().coordinator()
            addChild(coordinator)
            // refreshView runs once, on the new coordinator, after it has been added as a child.
            coordinator.refreshView()
        }
    }

    /**
     * Opens the 3-D Secure screen with the same clear task mode as the payment and phone
     * validation screens.
     */
    override fun showThreeDSecure() {
        val builder = Navigator.NavigatorBuilder(drawerRootView.context as Activity)
        builder.addScreen(ThreeDSecureActivity::class.java)
        builder.withClearTaskMode(0)
        builder.build().navigate()
    }

}
