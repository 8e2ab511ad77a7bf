/*
 * Caches the sub-components of an object graph rooted at the supplied AppComponent and controls
 * when each one is built and dropped. Some are built lazily on their first get and reused. Others
 * are stored only by a create method or by getExpensingComponent, and their getters throw until
 * that has run. Most hang off the user component, so createUserComponent must run before any
 * method that calls getUserComponent. The release methods clear the interactors they reach and
 * null the cached field, and releaseUserComponent cascades through its children before dropping
 * itself.
 */
package fr.melvania

import android.app.Activity

import fr.melvania.domain.core.userstate.model.Ride
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.payment.interactor.ThreeDSecureInteractor
import fr.melvania.domain.payment.model.ThreeDSecure
import fr.melvania.domain.ride.model.Booking
import fr.melvania.feature.charity.CharityActivityComponent
import fr.melvania.feature.charity.CharityActivityModule
import fr.melvania.feature.expense.ExpensingComponent
import fr.melvania.feature.history.home.RidesHistoryComponent
import fr.melvania.feature.history.home.past.detail.RideDetailComponent
import fr.melvania.feature.history.home.upcoming.detail.Out
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailComponent
import fr.melvania.feature.loyalty.LoyaltyActivityComponent
import fr.melvania.feature.loyalty.LoyaltyActivityModule
import fr.melvania.presentation.home.map.HomeInterface
import fr.melvania.presentation.home.map.RideComponent
import fr.melvania.presentation.home.map.home.HomeComponent
import fr.melvania.presentation.home.ride.RideViewComponent
import fr.melvania.presentation.home.ride_end.RideEndComponent
import fr.melvania.presentation.payment.add.AddPaymentComponent
import fr.melvania.presentation.payment.detail.PaymentDetailComponent
import fr.melvania.presentation.payment.threedsecure.ThreeDSecureComponent
import fr.melvania.presentation.phoneverification.PhoneValidationComponent
import fr.melvania.presentation.promocode.home.PromoCodeHistoryComponent
import fr.melvania.presentation.referral.details.DetailsReferralComponent
import fr.melvania.presentation.referral.home.HomeReferralComponent
import fr.melvania.presentation.user.UserComponent
import fr.melvania.presentation.user.login.LoginComponent
import fr.melvania.presentation.user.profile.ProfileComponent
import fr.melvania.presentation.user.profile.concur.ConcurComponent
import fr.melvania.presentation.user.sunset.SunsetComponent

import io.reactivex.Observer

/**
 * This class helps on managing injector lifecycle.
 */
class AppInjectorImpl(
    private val appComponent: AppComponent

) : AppInjector {

    /**
     * Set only by createHomeComponent; getHomeComponent, createRideViewComponent and
     * getRideEndComponent all depend on it being present.
     */
    private var homeComponent: HomeComponent? = null

    private var ridesHistoryComponent: RidesHistoryComponent? = null

    private var rideDetailComponent: RideDetailComponent? = null

    private var threeDSecureComponent: ThreeDSecureComponent? = null

    private var upComingDetailComponent: UpComingDetailComponent? = null

    private var loginComponent: LoginComponent? = null

    /**
     * Parent of most other components here; it is nulled only by releaseUserComponent, after that
     * method has released the children.
     */
    private var userComponent: UserComponent? = null

    private var phoneValidationComponent: PhoneValidationComponent? = null

    /**
     * Built from profileComponent, so releaseProfileComponent drops it first.
     */
    private var concurComponent: ConcurComponent? = null
    private var profileComponent: ProfileComponent? = null

    private var expensingComponent: ExpensingComponent? = null

    private var rideComponent: RideComponent? = null

    private var paymentDetailComponent: PaymentDetailComponent? = null

    /**
     * When a user component is already cached, this updates its interactor and returns the same
     * instance, so the Module arguments below matter only on the first build. For example, a first
     * call with fromLogin null builds a Module with fromLogin false. A later call with fromLogin
     * true keeps that component, sets the new user and calls setForceMigration(true).
     */
    override fun createUserComponent(user: Rider, fromLogin: Boolean?): UserComponent {

        // The safe calls make this a no-op when nothing is cached yet. A null fromLogin leaves the
        // force-migration flag as it was.
        userComponent?.getUserInteractor()?.apply {
            setUser(user)
            fromLogin?.let { setForceMigration(it) }
        }

        return userComponent
            ?: appComponent
                .createUserComponent(
                    UserComponent.Module(
                        user = user,
                        fromLogin = fromLogin ?: false
                    )
                )
                .apply { userComponent = this }
    }

    /**
     * Built from the app component rather than the user component, so it is available before any
     * user exists. It stays cached until releaseLoginComponent.
     */
    override fun getLoginComponent(): LoginComponent = loginComponent
        ?: appComponent
            .createLoginComponent(LoginComponent.Module())
            .apply { loginComponent = this }

    /**
     * error() throws IllegalStateException, so every caller of this getter needs a prior
     * createUserComponent with no releaseUserComponent since.
     */
    override fun getUserComponent(): UserComponent = userComponent
        ?: error("UserComponent should be first created")

    override fun getHomeComponent(): HomeComponent = homeComponent
        ?: error("HomeComponent should be first created")

    /**
     * Lazily built under the current user component and reused until releaseRidesHistoryComponent
     * or releaseUserComponent clears it.
     */
    override fun getRidesHistoryComponent(): RidesHistoryComponent = ridesHistoryComponent
        ?: getUserComponent()
            .createRidesHistoryComponent(RidesHistoryComponent.Module())
            .apply { ridesHistoryComponent = this }

    /**
     * Throws unless getExpensingComponent has run since the last releaseExpensingComponent.
     */
    override fun getExpenseReportComponent(): ExpensingComponent = expensingComponent
        ?: error("ExpensingComponent should be first created")

    /**
     * Builds a new component on every call and keeps only the latest, so releasePhoneValidationComponent
     * clears just that one.
     */
    override fun getPhoneValidationComponent(): PhoneValidationComponent =
        getUserComponent()
            .createPhoneValidationComponent(PhoneValidationComponent.Module())
            .apply { phoneValidationComponent = this }

    /**
     * Returns the instance given to the constructor; it is never replaced or released here.
     */
    override fun getAppComponent(): AppComponent = appComponent

    override fun getUpComingDetailComponent(): UpComingDetailComponent = upComingDetailComponent
        ?: error("UpComingDetailComponent should be first created")

    override fun getThreeDSecureComponent(): ThreeDSecureComponent = threeDSecureComponent
        ?: error("ThreeDSecureComponent should be first created")

    override fun getRideComponent(): RideComponent = rideComponent
        ?: error("RideComponent should be first created")

    override fun getRideDetailComponent(): RideDetailComponent = rideDetailComponent
        ?: error("RideDetailComponent should be first created")

    override fun getDefaultPaymentDetailComponent(): PaymentDetailComponent =
        paymentDetailComponent ?: error("PaymentDetailComponent should be first created")

    /**
     * Not cached: each call builds a fresh component under the current user component. The same
     * holds for the home-referral, charity, loyalty, promo-code and add-payment getters below.
     */
    override fun getDetailsReferralComponent(): DetailsReferralComponent =
        getUserComponent().createDetailsReferralComponent(DetailsReferralComponent.Module())

    override fun getHomeReferralComponent(): HomeReferralComponent =
        getUserComponent().createHomeReferralComponent(HomeReferralComponent.Module())

    override fun getCharityActivityComponent(): CharityActivityComponent =
        getUserComponent().createCharityActivityComponent(CharityActivityModule())

    override fun getLoyaltyActivityComponent(): LoyaltyActivityComponent =
        getUserComponent().createLoyaltyActivityComponent(LoyaltyActivityModule())

    /**
     * Built from the app component, so unlike its neighbours it needs no user component.
     */
    override fun getSunsetComponent(): SunsetComponent =
        getAppComponent().createSunsetComponent(SunsetComponent.Module())

    override fun getPromoCodeHistoryComponent(): PromoCodeHistoryComponent =
        getUserComponent().createPromoCodeHistoryComponent(PromoCodeHistoryComponent.Module())

    override fun getAddPaymentComponent(): AddPaymentComponent =
        getUserComponent().createAddPaymentComponent(AddPaymentComponent.Module())

    /**
     * Not lazy: every call builds a new component and overwrites the cache, and
     * getExpenseReportComponent then returns that latest one.
     */
    override fun getExpensingComponent(): ExpensingComponent =
        appComponent.createExpensingComponent(ExpensingComponent.Module())
            .apply { expensingComponent = this }

    /**
     * Each call replaces the cached component. The previous one's orderProfileSwitchInteractor is
     * cleared only through releaseUpComingDetailComponent.
     */
    override fun createUpComingDetailComponent(
        booking: Booking,
        viewMode: Out.ViewMode
    ): UpComingDetailComponent =
        getUserComponent()
            .createUpComingDetailComponent(
                UpComingDetailComponent.Module(
                    booking,
                    viewMode
                )
            )
            .apply { upComingDetailComponent = this }

    /**
     * Needs createHomeComponent to have run first. The result is not cached, so each call yields a
     * new ride view component.
     */
    override fun createRideViewComponent(startActivity: (Class<out Activity>) -> Unit): RideViewComponent =
        getHomeComponent()
            .createRideViewComponent(RideViewComponent.Module(startActivity))

    /**
     * Replaces any earlier component without clearing its interactor; only releaseThreeDSecureComponent
     * clears one.
     */
    override fun createThreeDSecureComponent(
        threeDSecure: ThreeDSecure,
        threeDSecureState: Observer<ThreeDSecureInteractor.ThreeDSecureState>
    ): ThreeDSecureComponent =
        getUserComponent()
            .createThreeDSecureComponent(
                ThreeDSecureComponent.Module(
                    threeDSecure,
                    threeDSecureState
                )
            )
            .apply { threeDSecureComponent = this }

    /**
     * Overwrites any earlier home component without clearing its coordinator or marker manager;
     * only releaseHomeComponent clears those.
     */
    override fun createHomeComponent(homeInterface: HomeInterface): HomeComponent =
        getUserComponent()
            .createHomeComponent(HomeComponent.Module(homeInterface))
            .apply { homeComponent = this }

    /**
     * Takes the ride model from the ride domain package, unlike createRideComponent, which takes
     * the user-state Ride. Each call replaces the cached detail component.
     */
    override fun createRideDetailComponent(ride: fr.melvania.domain.ride.model.Ride): RideDetailComponent =
        getUserComponent()
            .createRideDetailComponent(RideDetailComponent.Module(ride))
            .apply { rideDetailComponent = this }

    /**
     * Returns the cached component when present, so a different ride passed later is ignored until
     * releaseRideComponent drops the cache.
     */
    override fun createRideComponent(ride: Ride): RideComponent = rideComponent
        ?: getUserComponent()
            .createRideComponent(RideComponent.Module(ride))
            .apply { rideComponent = this }

    /**
     * Each call replaces the cache with a component for the given paymentId.
     * getDefaultPaymentDetailComponent returns whichever was built last.
     */
    override fun createPaymentDetailComponent(paymentId: String): PaymentDetailComponent =
        getUserComponent()
            .createPaymentDetailComponent(PaymentDetailComponent.Module(paymentId))
            .apply { paymentDetailComponent = this }

    /**
     * Lazily built and reused, so getConcurComponent can call this repeatedly without creating
     * duplicate parents.
     */
    override fun getProfileComponent(): ProfileComponent =
        profileComponent ?: getUserComponent().createProfileComponent(ProfileComponent.Module())
            .apply { profileComponent = this }

    /**
     * Depends on the profile component, creating it first if needed; both stay cached until
     * releaseProfileComponent.
     */
    override fun getConcurComponent(): ConcurComponent = concurComponent ?: getProfileComponent()
        .createConcurComponent(ConcurComponent.Module()).apply { concurComponent = this }

    override fun releaseUpComingDetailComponent() {
        // Clears the interactor while the component is still reachable, because after the next
        // line nothing here holds it.
        upComingDetailComponent?.orderProfileSwitchInteractor()?.clear()
        upComingDetailComponent = null
    }

    override fun releaseRideComponent() {
        rideComponent = null
    }

    override fun releaseConcurComponent() {
        concurComponent = null
    }

    override fun releaseAddPaymentComponent() {
    }

    override fun releaseRideDetailComponent() {
        rideDetailComponent = null
    }

    override fun releaseExpensingComponent() {
        expensingComponent = null
    }

    override fun releasePromoCodeHistoryComponent() {
    }

    override fun releaseHomeComponent() {
        // Both helpers are cleared before the reference is dropped; calling this when nothing is
        // cached does nothing.
        homeComponent?.homeCoordinator?.clear()
        homeComponent?.productMarkerManager?.clear()
        homeComponent = null
    }

    /**
     * Releases the children before the parent, so each child's interactor is cleared while the
     * child is still reachable. Login, payment detail, 3-D Secure, phone validation and expensing
     * caches are left untouched by this method.
     */
    override fun releaseUserComponent() {
        releasePromoCodeHistoryComponent()
        releaseCharityActivityComponent()
        releaseHomeComponent()
        releaseProfileComponent()
        releaseRideDetailComponent()
        releaseRideComponent()
        releaseUpComingDetailComponent()
        releaseRidesHistoryComponent()
        // Released after all the children above, then the field is nulled so getUserComponent
        // throws until createUserComponent runs again.
        userComponent?.getUserInteractor()?.release()
        userComponent = null
    }

    override fun releaseRidesHistoryComponent() {
        ridesHistoryComponent = null
    }

    override fun releaseCharityActivityComponent() {
    }

    override fun releaseProfileComponent() {
        // Concur is derived from the profile component, so it is dropped first. The profile's
        // concur interactor is then cleared before the profile reference goes.
        releaseConcurComponent()
        profileComponent?.getConcurInteractor()?.clear()
        profileComponent = null
    }

    override fun releaseDetailsReferralComponent() {
    }

    override fun releasePaymentDetailComponent() {
        paymentDetailComponent = null
    }

    override fun releaseLoginComponent() {
        // Clears the social connect interactor first, so that the next getLoginComponent builds a
        // component with fresh state.
        loginComponent?.socialConnectInteractor?.clear()
        loginComponent = null
    }

    override fun releaseHomeReferralComponent() {
    }

    override fun releaseThreeDSecureComponent() {
        // This is the only place a 3-D Secure interactor is cleared, and it reaches only the most
        // recently created component.
        threeDSecureComponent?.threeDSecureInteractor()?.clear()
        threeDSecureComponent = null
    }

    override fun releasePhoneValidationComponent() {
        // Reaches only the phone validation component built by the latest
        // getPhoneValidationComponent call.
        phoneValidationComponent?.resendInteractor()?.clear()
        phoneValidationComponent = null
    }

    /**
     * Requires the home component and is not cached, so each call returns a new ride-end
     * component.
     */
    override fun getRideEndComponent(): RideEndComponent = getHomeComponent()
        .createRideEndComponent(RideEndComponent.Module())

}
