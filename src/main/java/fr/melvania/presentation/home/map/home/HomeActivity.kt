/*
 * Runs the home screen: a map with a stack of bottom fragments, a side drawer, and overlays for
 * phone selection, meet-up instructions, cancel offers and in-app messages. The presenter drives
 * the screen through the HomeView callbacks, while homeCoordinator handles navigation, back
 * presses and foreground state. onCreate injects dependencies, attaches the map, and starts one
 * padding stream. That stream combines the top padding (the action bar height) with the bottom
 * padding (the larger of the window inset and the current bottom fragment's height). From these it
 * sets the padding view's margin, feeds the map resolver's zoom and padding observers, and places
 * the map pin. Rx subscriptions go into one CompositeDisposable that is cleared in onDestroy, and
 * the home component is released only while the injector still holds this activity's coordinator.
 */
package fr.melvania.presentation.home.map.home

import android.Manifest
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.Visibility

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.analytics.Analytics
import com.torvelix.pratik.context.callPhone
import com.torvelix.pratik.context.getCompatColor
import com.torvelix.pratik.context.openAppSettings
import com.torvelix.pratik.context.openPlayStore
import com.torvelix.pratik.context.sendEmail
import com.torvelix.pratik.preferences.SharedPreferencesWrapperImpl
import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.setVisible
import com.torvelix.pratik.view.toVisibleOrGone
import com.torvelix.pratik.viewgroup.applyConstraints
import com.torvelix.translations.Localized
import com.torvelix.translations.resolve

import fr.melvania.App
import fr.melvania.AppInjector
import fr.melvania.R
import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.domain.common.utils.ApplicationSettings
import fr.melvania.domain.common.utils.filterIfPresent
import fr.melvania.domain.core.address.model.toLoyaltyFeatureLocation
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.core.userstate.model.CancelOffer
import fr.melvania.domain.core.userstate.model.Ride
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.feature.debt_settlement.PaymentIncidentEmailInformations
import fr.melvania.presentation.common.base.presenter.factory.RequiresPresenter
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.helper.enableLocationSettingsIfNeeded
import fr.melvania.presentation.common.helper.requestPermission
import fr.melvania.presentation.common.navigator.Navigator
import fr.melvania.presentation.common.utils.hideKeyboard
import fr.melvania.presentation.common.view.BaseLoggedActivity
import fr.melvania.presentation.common.view.BottomSheetBehaviorCallback
import fr.melvania.presentation.common.view.custom.CustomDialog
import fr.melvania.presentation.deeplink.DeepLinkActivity
import fr.melvania.presentation.home.BottomFragment
import fr.melvania.presentation.home.call.prompt.InRideCallActivity
import fr.melvania.presentation.home.call.select.PhoneSelectionComponent
import fr.melvania.presentation.home.canceloffer.CancelOfferComponent
import fr.melvania.presentation.home.canceloffer.CancelOfferViewHolder
import fr.melvania.presentation.home.drawer.LeftDrawerComponent
import fr.melvania.presentation.home.map.HomeCoordinator
import fr.melvania.presentation.home.map.HomeInterface
import fr.melvania.presentation.home.map.HomePresenterInterface
import fr.melvania.presentation.home.map.view.FragmentNavigator
import fr.melvania.presentation.home.meetup.InstructionsViewHolder
import fr.melvania.presentation.home.network.StatusBannerViewHolder
import fr.melvania.presentation.home.ride.view.RideFragment
import fr.melvania.presentation.home.ride_end.view.RideEndFragment
import fr.melvania.presentation.map.MapActionResolver
import fr.melvania.presentation.map.MapView
import fr.melvania.presentation.payment.add.AddPaymentActivity
import fr.melvania.presentation.user.splash.SplashScreenActivity

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.zipWith
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import torvelix.features.inappmessage.DaggerInAppMessageComponent
import torvelix.features.inappmessage.InAppMessageCoordinator
import torvelix.features.inappmessage.InAppMessageCoordinator.Router.Action
import torvelix.features.inappmessage.InAppMessageCoordinatorImpl
import torvelix.features.inappmessage.InAppMessageModule
import torvelix.features.inappmessage.domain.Message
import torvelix.features.loyalty.LoyaltyModule
import torvelix.features.loyalty.data.LoyaltyApi
import torvelix.features.loyalty.data.LoyaltyRepositoryImpl

/**
 * Ties the activity to HomePresenter; the presenter property used throughout comes from
 * BaseLoggedActivity's type parameter.
 */
@RequiresPresenter(HomePresenter::class)
class HomeActivity : BaseLoggedActivity<HomePresenter>(), HomeView,
    HomeInterface,
    BottomFragment.SizeListener, FragmentNavigator.OnStackSizeListener {

    /**
     * Set only after injection succeeds in onCreate, so it stays null when onCreate returns early,
     * and onDestroy then releases nothing.
     */
    private var appInjector: AppInjector? = null
    /**
     * None of these lateinit fields is assigned in this class, so they must be set by
     * homeComponent.inject(this) in onCreate before use; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneSelectionComponentBuilder: PhoneSelectionComponent.Builder
    lateinit var cancelOfferComponentBuilder: CancelOfferComponent.Builder
    lateinit var leftDrawerBuilder: LeftDrawerComponent.Builder
    lateinit var homeCoordinator: HomeCoordinator
    lateinit var applicationSettings: ApplicationSettings
    lateinit var userInteractor: UserInteractor
    lateinit var connector: RetrofitConnector
    lateinit var locationInteractor: LocationInteractor
    lateinit var analytics: Analytics
    lateinit var riderFetchedDataBus: RiderFetchedDataBus
    /**
     * A BehaviorSubject, so bottomPadding gets the latest inset on subscription; until it emits,
     * no bottom padding is produced.
     */
    override val insetObserver: Subject<Int> = BehaviorSubject.create<Int>()
    @JvmField
    var mapActionResolver: MapActionResolver? = null
    /**
     * The padding, cancel-offer, loyalty and in-app routing subscribers observe on this scheduler
     * before they touch views or the coordinator.
     */
    lateinit var scheduler: Scheduler
    /**
     * Non-null while meet-up instructions are attached; set inside the posted block in showMeetUp
     * and cleared by hideMeetUp.
     */
    private var instructionsViewHolder: InstructionsViewHolder? = null
    /**
     * Holds only the phone-selection sheet's behavior, never another sheet's.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Latest content height of the current bottom fragment, fed by onSizeChanged and reset to 0 by
     * removeCurrentFragment.
     */
    private val bottomSheetSizeSubject: Subject<Int> = BehaviorSubject.create<Int>()
    /**
     * Top padding; in this class it is only set once, in onCreate, to the action bar height.
     */
    private val contentPaddingSubject: Subject<Int> = BehaviorSubject.create<Int>()
    /**
     * Fragment stack in R.id.current_container; it is null before onCreate and after a finishing
     * onDestroy, which is why callers use safe calls.
     */
    var navigator: FragmentNavigator? = null
    /**
     * Emits nothing until both insetObserver and bottomSheetSizeSubject have emitted once, then
     * the larger of the two. Example: inset 120 and sheet 300 give 300.
     */
    private val bottomPadding: Observable<Int> =
        Observables.combineLatest(insetObserver, bottomSheetSizeSubject)
            .map { Math.max(it.first, it.second) }
    /**
     * Lazy, so the button is touched only on first access, after the layout exists. share() keeps
     * a single upstream click listener, because a View holds only one OnClickListener and a second
     * direct subscriber would replace the first.
     */
    override val centerOnClicked: Observable<Unit> by lazy { locationButton.clicks().share() }
    /**
     * Cleared, not disposed, in onDestroy, so the container itself stays usable.
     */
    private val disposables = CompositeDisposable()
    /**
     * Receives onCreate, onStart, onResume, onPause, onSaveInstanceState and onLowMemory from this
     * activity; mapView is registered on it in onCreate, while onStop and onDestroy reach mapView
     * directly instead.
     */
    private val lifecycle = ActivityLifecycle()
    private val drawerLayout: DrawerLayout by bindView(R.id.drawer_layout)
    private val drawerView: NavigationView by bindView(R.id.drawer_view)
    private val menuButton: ImageButton by bindView(R.id.menu)
    private val backButton: ImageButton by bindView(R.id.back)
    private val locationButton: ImageButton by bindView(R.id.center)
    private val businessButton: View by bindView(R.id.business_button)
    private val orderForRiderName: TextView by bindView(R.id.order_for_rider_name)
    private val networkStatusLayout: LinearLayout by bindView(R.id.network_status_layout)
    private val instructionsContentView: ViewGroup by bindView(R.id.instructions_content_view)
    private val cancelOfferContentView: ViewGroup by bindView(R.id.cancel_offer_content)
    private val backgroundLayer: View by bindView(R.id.background_layer)
    private val marketingTopOffer: CardView by bindView(R.id.marketing_native_top_offer)
    private val marketingTopOfferDescription: TextView by bindView(R.id.marketing_native_top_offer_description)
    private val headerHome: RelativeLayout by bindView(R.id.header_home)
    private val bottomSheetPhoneSelection: LinearLayout by bindView(R.id.bottom_sheet_phone_selection)
    private val coordinatorLayout: CoordinatorLayout by bindView(R.id.bottom_sheet_coordinator_layout)
    private val contentPaddingView: View by bindView(R.id.content_padding_view)
    private val mapView: MapView by bindView(R.id.map)
    private val mapPinOverlay: ImageView by bindView(R.id.map_pin_overlay)
    private val modalVeilView: View by bindView(R.id.veil)
    private var inAppMessageCoordinator: InAppMessageCoordinatorImpl? = null
    private val inAppMessageContainer: ConstraintLayout by bindView(R.id.in_app_message_container)
    /**
     * Becomes true the first time a rider update has no debt; after that, getRiderMessages adds no
     * settle-debt message for this activity instance, even if a debt appears later.
     */
    private var debtShown = false

    /**
     * Non-null while a cancel offer is attached; its close subscriber resets it.
     */
    private var cancelOfferViewHolder: CancelOfferViewHolder? = null

    /**
     * Scene root for the in-app message slide transition and the target of its constraint changes.
     */
    private val content: ConstraintLayout by bindView(com.google.android.material.R.id.content)

    /**
     * Exposes the presenter through the HomeInterface type.
     */
    override val homePresenter: HomePresenterInterface
        get() = presenter

    /**
     * Phone-selection overlays and other containers are hosted in the bottom-sheet coordinator
     * layout.
     */
    override val containerView: ViewGroup
        get() = coordinatorLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved state reaches super only when SplashScreenActivity.firstLaunch is true;
        // otherwise super receives null, so the framework restores no fragments or saved view
        // state.
        super.onCreate(savedInstanceState.takeIf { SplashScreenActivity.firstLaunch })
        // When firstLaunch is false, nothing below runs: no injection, no map, no listeners and no
        // padding stream.
        if (!SplashScreenActivity.firstLaunch) return

        // Seeding the top padding lets the combined stream below emit as soon as the bottom
        // padding is known.
        contentPaddingSubject.onNext(resources.getDimensionPixelSize(R.dimen.action_bar_height))

        // The navigator is created before injection; homeCoordinator.start() must come after
        // inject(this), because the coordinator is a lateinit injected field.
        navigator = FragmentNavigator(this, R.id.current_container)
        val injector = (application as App).injector
        val homeComponent = injector.createHomeComponent(this)
        homeComponent.inject(this)
        // The presenter gets its dependencies from the same component as the activity.
        homeComponent.inject(presenter)
        appInjector = injector
        homeCoordinator.start()

        // The map must be registered before lifecycle.onCreate runs further down, so it receives
        // the create call with the saved state.
        lifecycle.addObserver(mapView)
        mapActionResolver?.let { resolver ->
            resolver.attachView(mapView)
            // take(1) runs onMapInitialized only for the first map emission of this activity
            // instance; this subscription does not switch to scheduler.
            resolver.map.take(1)
                .subscribe {
                    onMapInitialized()
                }
                .addTo(disposables)
        }

        // The drawer component is built around drawerView, and its view holder is attached into
        // that same view.
        leftDrawerBuilder.module(LeftDrawerComponent.Module(drawerView))
        leftDrawerBuilder.build().getViewHolder().attachToRoot(drawerView)

        // The presenter learns when the drawer fully opens or closes. A menu tap reports
        // onDrawerOpened first and then onMenuOpened once the drawer is open, while a swipe
        // reports only onMenuOpened.
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {

            override fun onDrawerOpened(drawerView: View) {
                presenter.onMenuOpened()
            }

            override fun onDrawerClosed(drawerView: View) {
                presenter.onDrawerClosed()
            }

            override fun onDrawerStateChanged(newState: Int) {
                // no-op
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // no-op
            }
        })

        // The network status banner is attached to its layout once per creation.
        StatusBannerViewHolder(networkStatusLayout).addTo(networkStatusLayout)

        menuButton.setOnClickListener {
            presenter.onDrawerOpened()
            drawerLayout.openDrawer(Gravity.START)
        }

        // The coordinator's return value is ignored here, unlike in onBackPressed, so an unhandled
        // tap does nothing.
        backButton.setOnClickListener { homeCoordinator.onBackPressed() }

        businessButton.setOnClickListener { homeCoordinator.openBusinessHome(this) }

        marketingTopOffer.setOnClickListener { presenter.showTopMarketingCampaign() }

        // Emits a pair (top, bottom) once the action bar height, the inset and a sheet size are
        // all known, and again on every change of any of them.
        Observables.combineLatest(
            contentPaddingSubject,
            bottomPadding
        )
            .observeOn(scheduler)
            .subscribe { padding ->
                (contentPaddingView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The margin is changed on the existing LayoutParams in place, which does not
                    // trigger a layout pass; requestLayout is needed for the new margin to show.
                    bottomMargin = padding.second
                    contentPaddingView.requestLayout()
                }

                mapActionResolver?.let { resolver ->
                    resolver.zoomObserver.onNext(padding.first)
                    resolver.paddingObserver.onNext(padding.second)
                }
                // Repositions the pin on every padding change, using the current map and pin
                // heights.
                positionMapPin(padding.first, padding.second)
            }
            .addTo(disposables)

        // Runs after all wiring, so the registered map receives onCreate together with the saved
        // state.
        lifecycle.onCreate(savedInstanceState)

        // In-app messages are built only on a fresh start; after recreation from saved state,
        // inAppMessageCoordinator stays null and setInAppMessagesEnabled has no effect.
        if (savedInstanceState == null) {
            createInAppMessage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including recreation, so a new instance builds its own
        // subscriptions in onCreate.
        disposables.clear()
        mapView.onDestroy()
        lifecycle.removeObserver(mapView)
        // Only a finishing activity drops its navigator, map resolver state, home component and
        // in-app coordinator; a destroy for recreation leaves them alone.
        if (isFinishing) {
            navigator = null
            mapActionResolver?.clear()
            // Only this Home's own component is released: a Home started over it with a cleared task (set up
            // before this one is destroyed) holds its own by now, which stays; this one's coordinator stops.
            appInjector?.let { injector ->
                if (runCatching { injector.getHomeComponent().homeCoordinator === homeCoordinator }.getOrDefault(false)) {
                    injector.releaseHomeComponent()
                } else homeCoordinator.clear()
            }
            // Destroys the in-app coordinator and drops the reference, so later
            // setInAppMessagesEnabled calls do nothing.
            inAppMessageCoordinator?.destroy()
            inAppMessageCoordinator = null
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        lifecycle.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        // The coordinator leaves the foreground before the map and other observers receive
        // onPause.
        homeCoordinator.leaveForeground()
        lifecycle.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The request code is forwarded as is; requestLocationPermission uses 100 for the location permission.
        presenter.handlePermissionResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // The order takes a link only while Home is in the foreground, as the presenter, attached from here on.
        homeCoordinator.enterForeground()
        lifecycle.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        lifecycle.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        lifecycle.onStart()
        // A refresh that fails, e.g. offline, keeps the rider already known.
        userInteractor.updateUser().subscribe({}, {}).addTo(disposables)
    }

    override fun onStop() {
        // The map is stopped directly and before super.onStop, since ActivityLifecycle is not told
        // about onStop.
        mapView.onStop()
        super.onStop()
    }

    /**
     * Swaps the current fragment for a fresh RideFragment instead of stacking one on top of it.
     */
    override fun refreshRide() {
        navigator?.replaceFragment(RideFragment.newInstance())
    }

    override fun hidePhoneSelection() {
        // Undoes the dim veil and the tap capture that showPhoneSelection set on the coordinator
        // layout.
        coordinatorLayout.setBackgroundColor(Color.TRANSPARENT)
        coordinatorLayout.isClickable = false
        coordinatorLayout.isFocusable = false
        // Hiding starts the sheet's own callback from showPhoneSelection, which detaches the view
        // holder and resets the call on STATE_HIDDEN. Nulling the field right away lets a new
        // sheet be shown at once.
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        bottomSheetBehavior = null
    }

    /**
     * first decides whether the banner shows and second holds its text; when hidden, the previous
     * text is left in place.
     */
    override fun setBannerState(marketingTopOffer: Pair<Boolean, String>) {
        if (marketingTopOffer.first) {
            this.marketingTopOffer.visibility = View.VISIBLE
            marketingTopOfferDescription.text = marketingTopOffer.second
        } else
            this.marketingTopOffer.visibility = View.GONE
    }

    override fun showDialog(dialog: CustomDialog) {
        navigator?.showDialog(dialog)
    }

    override fun onBackPressed() {
        // Back goes first to the fragment navigator, then to the coordinator, and only when both
        // decline to the framework default, which finishes the activity.
        navigator?.let { if (it.handleBackPressed()) return }
        if (!homeCoordinator.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun dismissKeyboard() {
        hideKeyboard(null)
    }

    override fun setLocationButtonVisible(isShown: Boolean) {
        locationButton.setVisible(isShown)
    }

    override fun showSnackbar(failureRes: Int) {
        // The Snackbar is anchored to the window's content view, so it appears whatever overlay is
        // showing.
        Snackbar.make(findViewById(android.R.id.content), failureRes, Snackbar.LENGTH_LONG)
            .show()
    }

    override fun showPhoneSelection(phoneNumber: String) {
        // A non-null bottomSheetBehavior means a phone sheet is already up, so repeated calls are
        // ignored. It is cleared by the hidden-state callback below and by hidePhoneSelection.
        if (bottomSheetBehavior == null) {
            val phoneSelectionBehaviour: BottomSheetBehavior<LinearLayout> =
                BottomSheetBehavior.from(bottomSheetPhoneSelection)
            // The sheet is forced hidden before the view holder is attached, so it then slides up
            // to STATE_EXPANDED with its content in place.
            phoneSelectionBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN)
            phoneSelectionComponentBuilder.module(
                PhoneSelectionComponent.Module(
                    bottomSheetPhoneSelection,
                    phoneNumber
                )
            )
            val viewHolder = phoneSelectionComponentBuilder.build().viewHolder()
            viewHolder.attachToRoot(bottomSheetPhoneSelection)
            phoneSelectionBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
            // On STATE_HIDDEN the callback clears the field, removes itself so it cannot run
            // twice, detaches the view holder and tells the presenter to reset the pending call.
            phoneSelectionBehaviour.setBottomSheetCallback(BottomSheetBehaviorCallback { _, newState ->
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior = null
                    phoneSelectionBehaviour.setBottomSheetCallback(null)
                    viewHolder.detachFromRoot()
                    presenter.resetPhoneCall()
                }
            })
            bottomSheetBehavior = phoneSelectionBehaviour

            // The dimmed coordinator is made clickable and focusable so taps do not reach the map
            // behind the sheet.
            coordinatorLayout.setBackgroundColor(this.getCompatColor(R.color.black_40))
            coordinatorLayout.isClickable = true
            coordinatorLayout.isFocusable = true

            // A tap on the dimmed area hides the sheet once, then removes its own listener.
            coordinatorLayout.setOnClickListener {
                hidePhoneSelection()
                coordinatorLayout.setOnClickListener(null)
            }
        }
    }

    override fun openAddPayment() {
        val builder = Navigator.NavigatorBuilder(this)
        builder.addScreen(AddPaymentActivity::class.java)
        // Request code 0 comes back through onActivityResult to the presenter's
        // handleActivityResult.
        builder.withRequestCode(0)
        builder.build().navigate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs once the map is first ready. It seeds the sheet size from the current bottom fragment,
     * so the padding stream can emit even if onSizeChanged came earlier, and then lets the
     * presenter enable phone selection.
     */
    private fun onMapInitialized() {
        (navigator?.getCurrentFragment() as? BottomFragment<*>)?.let {
            onSizeChanged(it.getContentHeight())
        }

        presenter.enablePhoneSelection()
    }

    override fun requestLocationPermission() {
        // Location settings are prompted before the runtime permission is requested; the
        // permission result comes back through onRequestPermissionsResult.
        enableLocationSettingsIfNeeded()
        requestPermission(100, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onSizeChanged(size: Int) {
        bottomSheetSizeSubject.onNext(size)
    }

    override fun onStackSizeChanged(size: Int) {
        // The map is interactive only with at most one fragment on the stack: sizes 0 and 1 give
        // true, size 2 gives false.
        presenter.setMapInteractive(size <= 1)
    }

    /**
     * Menu and back buttons are never visible at the same time; one replaces the other.
     */
    override fun setBackButtonVisible(enabled: Boolean) {
        if (enabled) {
            menuButton.visibility = View.GONE
            backButton.visibility = View.VISIBLE
        } else {
            menuButton.visibility = View.VISIBLE
            backButton.visibility = View.GONE
        }
    }

    override fun showPlayServicesErrorDialog(errorCode: Int) {
        // Request code 2000 is passed to the Play services error dialog, so any resolution result
        // returns through onActivityResult to the presenter.
        GoogleApiAvailability.getInstance().getErrorDialog(this, errorCode, 2000).show()
    }

    override fun setDrawerLockedClosed(isLocked: Boolean) {
        // Locked keeps the drawer closed; otherwise it is unlocked.
        drawerLayout.setDrawerLockMode(if (isLocked) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Translucent mode shows the map under a transparent status bar. Otherwise the translucent
     * flag is cleared and the window draws the bar background in the R.color.redCP color.
     */
    override fun setStatusBarTranslucent(visible: Boolean) {
        if (visible) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.redCP)
        }
    }

    override fun setHeaderVisible(isShown: Boolean) {
        headerHome.visibility = isShown.toVisibleOrGone()
    }

    override fun setInAppMessagesEnabled(isEnabled: Boolean) {
        inAppMessageCoordinator?.setEnabled(isEnabled)
    }

    override fun showMeetUp(meetUpInfo: Ride.MeetUpData.MeetUpInfo) {
        // Posted so the container is laid out first. The null check keeps one holder;
        // hideMeetUp resets it so the next call builds a new one.
        instructionsContentView.post {
            if (instructionsViewHolder == null) {
                instructionsViewHolder = InstructionsViewHolder(instructionsContentView, backgroundLayer)
                instructionsViewHolder!!.addTo(instructionsContentView)
                instructionsViewHolder!!.setMeetUpInfo(meetUpInfo)
            }
        }
    }

    override fun openPlayStorePage() {
        openPlayStore("fr.melvania")
    }

    override fun showOrderForRiderName(name: Localized) {
        orderForRiderName.text = resolve(name)
    }

    override fun callPhoneNumber(phoneNumber: String) {
        callPhone(phoneNumber)
    }

    override fun showAppSettings() {
        openAppSettings()
    }

    /**
     * The holder is built inside post, so two calls made before the first post runs still produce
     * only one offer, because the second sees the field already set.
     */
    override fun showCancelOffer(ride: Ride, cancelOffer: CancelOffer) {
        // One cancel offer at a time; it is dropped when the rider refuses it (the ride's cancel
        // goes on) or once its discount applies.
        cancelOfferContentView.post {
            if (cancelOfferViewHolder == null) {
                val builder = cancelOfferComponentBuilder
                builder.module(
                    CancelOfferComponent.Module(
                        cancelOfferContentView,
                        backgroundLayer,
                        cancelOffer,
                        ride
                    )
                )
                val viewHolder = builder.build().getViewHolder()
                viewHolder.attachToRoot(cancelOfferContentView)
                cancelOfferViewHolder = viewHolder
                // Only the first close request is handled, on scheduler, before views change.
                // refused is passed on only when the current fragment is a RideFragment.
                viewHolder.outputs.closeRequests.take(1).observeOn(scheduler).subscribe { refused ->
                    viewHolder.detachFromRoot()
                    backgroundLayer.setVisible(false)
                    cancelOfferViewHolder = null
                    if (refused) (navigator?.currentFragment as? RideFragment)?.presenter?.onCancelOfferRefused()
                }.addTo(disposables)
            }
        }
    }

    override fun hideMeetUp() {
        // Dismisses the holder and drops it, so the next showMeetUp attaches a new one.
        instructionsViewHolder?.dismiss()
        instructionsViewHolder = null
    }

    override fun setDrawerLocked(modalVisibility: Boolean) {
        // Uses the same lock modes as setDrawerLockedClosed: true locks the drawer closed and
        // false unlocks it.
        drawerLayout.setDrawerLockMode(if (modalVisibility) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    override fun setModalVeilVisible(enabled: Boolean) {
        if(enabled) {
            // While the veil is up, tapping it acts like the back button through the coordinator.
            modalVeilView.setOnClickListener(backPressedListener)
        } else {
            modalVeilView.setOnClickListener(null)
            // setOnClickListener(null) does not reset clickable, so it is cleared explicitly to
            // let taps pass to the views below the faded veil.
            modalVeilView.isClickable = false
        }
        // Only alpha is animated and visibility is unchanged, so the veil stays in the layout at
        // alpha 0.
        modalVeilView.animate().alpha(if (enabled) 1f else 0f)
    }

    override fun setBusinessButtonVisible(visible: Boolean) {
        businessButton.visibility = visible.toVisibleOrGone()
    }

    override fun removeCurrentFragment() {
        navigator?.removeCurrentFragment()
        // A zero sheet size makes the bottom padding fall back to the inset, because of
        // the max in bottomPadding.
        bottomSheetSizeSubject.onNext(0)
    }

    override fun showInAppNotification(content: String) {
        NotificationDialog(this).loadContent(content)
    }

    override fun showRatingInfo() {
        // Confirming calls presenter.onRatingInfoConfirmed; the same key is used as both the
        // metrics name and the fragment tag.
        val dialog = DialogsHelper.createRequestDialog { presenter.onRatingInfoConfirmed() }
        dialog.setMetrics("home.rating.info.popup.incitement")
        dialog.show(fragmentManager, "home.rating.info.popup.incitement")
    }

    override fun showPermissionInfo() {
        // Confirming asks the presenter to refresh; a cancel does nothing here.
        val dialog = DialogsHelper.createCancellableConfirmDialog { presenter.onRefresh() }
        dialog.setMetrics("home.permission.info.popup.settings")
        dialog.show(fragmentManager, "home.permission.info.popup.settings")
    }

    override fun showRideEnd() {
        // Pushed on top rather than replacing the fragment, so back returns to the fragment
        // underneath.
        navigator?.pushFragment(RideEndFragment.newInstance())
    }

    override fun checkLoyaltyOnboarding() {
        // Pairs the last known location with the first user emission; a missing location becomes a
        // null location in the params instead of failing. The result is true only when both the
        // rider's A/B flag and the fetched status are true; for example, flag true with status
        // false gives false, and nothing opens.
        locationInteractor.getLastKnownLocation()
            .zipWith(userInteractor.observeUser().firstOrError())
            .flatMap { (location, rider) ->
                val params = LoyaltyModule.FeatureParams(
                    rider.abTests.newLoyaltyOnBoarding,
                    location.orNull()?.toLoyaltyFeatureLocation(),
                    rider.apiNodeId,
                    rider.flagConfig.torvelixBlogUrl
                )
                // Every call builds a new API service and repository, both backed by the private
                // "onboarding_settings" preferences.
                val api = connector.createService(LoyaltyApi::class.java)
                LoyaltyRepositoryImpl(
                    api,
                    params,
                    scheduler,
                    SharedPreferencesWrapperImpl(
                        getSharedPreferences(
                            "onboarding_settings",
                            Context.MODE_PRIVATE
                        )
                    )
                ).fetchOnboardingStatus()
                    .map { onBoardingEnabled ->
                        rider.abTests.newLoyaltyOnBoarding && onBoardingEnabled
                    }
            }
            .observeOn(scheduler)
            .subscribe({ isOnboardingEnabled ->
                if(isOnboardingEnabled) {
                    homeCoordinator.openLoyalty(this)
                }
            }, {
                // Onboarding is skipped when its status cannot be determined.
            })
            .addTo(disposables)
    }

    override fun openInRideCall() {
        val builder = Navigator.NavigatorBuilder(this)
        builder.addScreen(InRideCallActivity::class.java)
        builder.build().navigate()
    }

    override fun openDeepLink(deepLink: String) {
        // The deep link is handed to DeepLinkActivity as the intent data, with isTransparent set
        // to true.
        val intent = Intent(this, DeepLinkActivity::class.java)
        intent.putExtra("isTransparent", true)
        intent.data = Uri.parse(deepLink)
        startActivity(intent)
    }

    private val backPressedListener = View.OnClickListener {
        // The coordinator's return value is ignored, so a veil tap it does not handle does
        // nothing.
        homeCoordinator.onBackPressed()
    }

    override val context: Context
        get() = this

    override fun sendPaymentIncidentEmail(infos: PaymentIncidentEmailInformations) {
        // The subject is resolved from its Localized value, the body is passed as is, and the
        // address is the only recipient.
        sendEmail(
            resolve(infos.subject.content),
            infos.customerInformations.content,
            arrayOf(infos.address.content)
        )
    }

    protected override fun getLayoutResId() = R.layout.a_home_activity

    override fun setMapPinOverlayVisible(isCountdownDisplayed: Boolean, duration: Long, startDelay: Long) {
        // A positive duration animates the fade after startDelay; zero or a negative value sets
        // visibility at once, with no animation.
        if(duration > 0) {
            if(isCountdownDisplayed) {
                // Alpha is reset to 0 before the fade-in. setListener(null) drops the GONE
                // listener a previous fade-out may have left on the shared animator, so it cannot
                // hide the pin when this fade ends.
                mapPinOverlay.alpha = 0f
                mapPinOverlay.visibility = View.VISIBLE
                mapPinOverlay.animate()
                    .setStartDelay(startDelay)
                    .setDuration(duration)
                    .alpha(1f)
                    .setListener(null)
            } else {
                mapPinOverlay.animate()
                    .setStartDelay(startDelay)
                    .setDuration(duration)
                    .alpha(0f)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {}
                        override fun onAnimationCancel(animation: Animator?) {}
                        override fun onAnimationStart(animation: Animator?) {}
                        override fun onAnimationEnd(animation: Animator?) {
                            // Once faded out, the pin is GONE, so it takes no taps and no layout
                            // space.
                            mapPinOverlay.visibility = View.GONE
                        }
                    })
            }
        } else {
            mapPinOverlay.setVisible(isCountdownDisplayed)
        }
    }

    // Centers the pin vertically in the part of the map left visible between the paddings
    private fun positionMapPin(size: Int, paddingEnd: Int) {
        // The pin's bottom edge sits at the vertical middle of the free map area. Example: top 56,
        // bottom 300, map height 1000 and pin height 80 give 56 + (1000 - 56 - 300) / 2 - 80 =
        // 298.
        mapPinOverlay.y = size + (mapView.height - size - paddingEnd).div(2f) - mapPinOverlay.height
    }

    private fun createInAppMessage() {
        // One user stream feeds the message list and both routes; each route subscribes to it
        // again with firstOrError.
        val user = userInteractor.observeUser()
        val builder = DaggerInAppMessageComponent.builder()
        builder.setModule(
            InAppMessageModule(
                inAppMessageContainer,
                user.map { getRiderMessages(it) }.toFlowable(BackpressureStrategy.LATEST),
                InAppMessageCoordinator.VisibilityAnimation.onAnimate { applyInAppMessageState(it) },
                InAppMessageCoordinator.Router.onRoute { action ->
                    when(action) {
                        Action.NavigateToLoyaltyProgram ->
                            homeCoordinator.openLoyalty(this)

                        // Migration and debt routes read the current user once and call the
                        // coordinator only when that field is present; otherwise nothing happens.
                        Action.NavigateToMigration ->
                            user
                                .firstOrError()
                                .map { it.migration }
                                .filterIfPresent()
                                .observeOn(scheduler)
                                .subscribe { homeCoordinator.showMigration(it) }
                                .addTo(disposables)

                        Action.NavigateToSettleDebt ->
                            user
                                .firstOrError()
                                .map { it.debt }
                                .filterIfPresent()
                                .observeOn(scheduler)
                                .subscribe { homeCoordinator.showDebtSettlement(it) }
                                .addTo(disposables)

                        else -> Unit
                    }
                },
                analytics
            )
        )
        // The coordinator is shown before it is stored, and it is destroyed only in a finishing
        // onDestroy.
        val coordinator = builder.build().getCoordinator()
        coordinator.show()
        inAppMessageCoordinator = coordinator
    }

    /**
     * Copies the rider's messages and adds more. Example: messages [A, B], a migration with a soft
     * banner title, a debt present and debtShown false give [NeedToMigrate, A, B,
     * NeedToSettleDebt]. Without a softBannerTitle the migration adds nothing.
     */
    private fun getRiderMessages(rider: Rider): List<Message> =
        rider.messages
            .toMutableList()
            .apply {
                rider.migration.ifPresent { migration ->
                    migration.softBannerTitle?.let { softBannerTitle ->
                        add(
                            0,
                            Message.NeedToMigrate(
                                title = softBannerTitle,
                                image = R.drawable.ic_pieces
                            )
                        )
                    }
                }

                rider.debt
                    .ifPresent {
                        if (!debtShown) {
                            add(
                                Message.NeedToSettleDebt(
                                    title = getString(R.string.in_app_message_debt_settlement_title),
                                    image = R.drawable.ic_pieces
                                )
                            )
                        }
                    }
                    .orElseRun { debtShown = true }
            }
            .toList()

    /**
     * Visible slides the container in from the top with an overshoot; Hidden slides it out and
     * makes it INVISIBLE, which keeps its space in the constraints.
     */
    private fun applyInAppMessageState(type: InAppMessageCoordinator.State) {
        val settings = when (type) {
            InAppMessageCoordinator.State.Visible ->
                AnimationSettings(
                    slideMode = Visibility.MODE_IN,
                    visibility = View.VISIBLE,
                    interpolator = OvershootInterpolator(0.8f)
                )
            InAppMessageCoordinator.State.Hidden ->
                AnimationSettings(
                    slideMode = Visibility.MODE_OUT,
                    visibility = View.INVISIBLE,
                    interpolator = AnticipateOvershootInterpolator(0.8f)
                )
        }
        val layout = content
        val slide = Slide(Gravity.TOP)
        slide.setMode(settings.slideMode)
        slide.interpolator = settings.interpolator
        slide.setDuration(500L)
        // The delayed transition has to start before the constraint change, so the visibility
        // change animates over 500 ms instead of jumping.
        TransitionManager.beginDelayedTransition(layout, slide)
        content.applyConstraints {
            setVisibility(inAppMessageContainer.id, settings.visibility)
        }
    }

    /**
     * Groups the slide mode, final visibility and interpolator that applyInAppMessageState picks
     * for each state.
     */
    private data class AnimationSettings(
        val slideMode: Int,
        val visibility: Int,
        val interpolator: Interpolator
    )
}
