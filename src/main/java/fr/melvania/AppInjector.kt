/*
 * Describes one access point for creating, fetching and releasing the app's Dagger components,
 * plus a way back to AppComponent. The create methods take the runtime data a screen is built
 * around: a payment id, a ride, a booking, a rider or a click callback. The get methods take no
 * arguments. The release methods return nothing. App holds an injected implementation and forwards
 * getAppComponent to it.
 */
package fr.melvania

import android.app.Activity

import fr.melvania.domain.core.userstate.model.Ride
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.payment.interactor.ThreeDSecureInteractor
import fr.melvania.domain.payment.model.ThreeDSecure
import fr.melvania.domain.ride.model.Booking
import fr.melvania.feature.charity.CharityActivityComponent
import fr.melvania.feature.expense.ExpensingComponent
import fr.melvania.feature.history.home.RidesHistoryComponent
import fr.melvania.feature.history.home.past.detail.RideDetailComponent
import fr.melvania.feature.history.home.upcoming.detail.Out
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailComponent
import fr.melvania.feature.loyalty.LoyaltyActivityComponent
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

import kotlin.Unit

interface AppInjector {

    // Old component

    fun releaseExpensingComponent()
    /**
     * Not every get has a matching release. RideEndComponent, LoyaltyActivityComponent and
     * SunsetComponent have getters only, and ExpensingComponent has one release shared by
     * getExpensingComponent and getExpenseReportComponent.
     */
    fun releaseRideComponent()
    fun releaseHomeReferralComponent()
    fun releaseHomeComponent()
    fun releaseDetailsReferralComponent()
    fun releaseUserComponent()
    fun releasePaymentDetailComponent()
    fun releaseConcurComponent()
    fun releasePhoneValidationComponent()
    fun releaseProfileComponent()
    fun releaseRidesHistoryComponent()
    fun releaseAddPaymentComponent()
    fun releaseLoginComponent()
    fun releasePromoCodeHistoryComponent()
    fun releaseThreeDSecureComponent()
    fun releaseUpComingDetailComponent()
    fun releaseRideDetailComponent()
    fun releaseCharityActivityComponent()

    // New components

    fun getLoginComponent(): LoginComponent

    fun getPhoneValidationComponent(): PhoneValidationComponent

    fun getAddPaymentComponent(): AddPaymentComponent

    fun getHomeComponent(): HomeComponent

    fun getUserComponent(): UserComponent

    fun getRideEndComponent(): RideEndComponent

    fun getProfileComponent(): ProfileComponent

    fun getLoyaltyActivityComponent(): LoyaltyActivityComponent

    fun getConcurComponent(): ConcurComponent

    fun getDetailsReferralComponent(): DetailsReferralComponent

    fun getHomeReferralComponent(): HomeReferralComponent

    fun getThreeDSecureComponent(): ThreeDSecureComponent

    fun getUpComingDetailComponent(): UpComingDetailComponent

    /**
     * Takes no id, while createPaymentDetailComponent builds one for a given id.
     * releasePaymentDetailComponent is the only release for this type.
     */
    fun getDefaultPaymentDetailComponent(): PaymentDetailComponent

    fun getExpensingComponent(): ExpensingComponent

    fun getRideDetailComponent(): RideDetailComponent

    fun getRidesHistoryComponent(): RidesHistoryComponent

    fun getCharityActivityComponent(): CharityActivityComponent

    /**
     * Has the same return type as getExpensingComponent.
     */
    fun getExpenseReportComponent(): ExpensingComponent

    fun getPromoCodeHistoryComponent(): PromoCodeHistoryComponent

    fun getRideComponent(): RideComponent

    fun getSunsetComponent(): SunsetComponent

    /**
     * App.getAppComponent forwards to this method.
     */
    fun getAppComponent(): AppComponent

    // region Child components methods

    fun createPaymentDetailComponent(id: String): PaymentDetailComponent

    /**
     * The RxJava 2 Observer of ThreeDSecureState is passed in when the component is created.
     * ThreeDSecureState is nested in ThreeDSecureInteractor.
     */
    fun createThreeDSecureComponent(threeDSecure: ThreeDSecure, subscriber: Observer<ThreeDSecureInteractor.ThreeDSecureState>): ThreeDSecureComponent

    /**
     * Takes the userstate Ride, while createRideDetailComponent takes the ride.model Ride. Both
     * are written fully qualified to keep the two types apart.
     */
    fun createRideComponent(ride: fr.melvania.domain.core.userstate.model.Ride): RideComponent

    fun createHomeComponent(homeInterface: HomeInterface): HomeComponent

    /**
     * fromLogin is a nullable Boolean, so an implementation must handle null as well as true and
     * false.
     */
    fun createUserComponent(rider: Rider, fromLogin: Boolean?): UserComponent

    /**
     * The callback receives the Class of an Activity subtype and returns Unit. RideViewComponent
     * has no get or release method here.
     */
    fun createRideViewComponent(click: (Class<out Activity>) -> Unit): RideViewComponent

    fun createRideDetailComponent(ride: fr.melvania.domain.ride.model.Ride): RideDetailComponent

    /**
     * mode has the type Out.ViewMode from the upcoming-detail package.
     */
    fun createUpComingDetailComponent(booking: Booking, mode: Out.ViewMode): UpComingDetailComponent

    // endregion
}
