/*
 * Declares the user-level object graph: accessors for the user interactor and coordinator, factory
 * methods that each build a child component from that component's own Module, and injection calls
 * for the business home and user list screens. The nested Module is constructed with a Rider and a
 * fromLogin flag. It builds the user-level objects from those two values and from collaborators
 * passed in as parameters. The UserInteractor it builds is also a parameter of
 * createRiderPlacesInteractor, so the places interactor sits on top of the user interactor. Child
 * components get their dependencies through the Module instance handed to each create call, not
 * through this interface.
 */
package fr.melvania.presentation.user

import fr.melvania.domain.common.databus.DataBusFactory
import fr.melvania.domain.core.address.databus.FavoriteDataBus
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.identity.IdentityRepository
import fr.melvania.domain.identity.databus.LoggedRiderDataBus
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.login.AuthRepository
import fr.melvania.domain.order.OrderStateInteractor
import fr.melvania.domain.order.OrderStateInteractorImpl
import fr.melvania.domain.place.PlaceRepository
import fr.melvania.domain.place.RiderPlacesInteractor
import fr.melvania.domain.place.RiderPlacesInteractorImpl
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.profile.interactor.UserInteractorImpl
import fr.melvania.feature.business.home.BusinessHomeActivity
import fr.melvania.feature.business.home.presentation.BusinessHomePresenter
import fr.melvania.feature.business.userlist.UserListActivity
import fr.melvania.feature.business.userlist.presentation.UserListPresenter
import fr.melvania.feature.charity.CharityActivityComponent
import fr.melvania.feature.charity.CharityActivityModule
import fr.melvania.feature.history.home.RidesHistoryComponent
import fr.melvania.feature.history.home.past.detail.RideDetailComponent
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailComponent
import fr.melvania.feature.loyalty.LoyaltyActivityComponent
import fr.melvania.feature.loyalty.LoyaltyActivityModule
import fr.melvania.presentation.common.tools.FacebookLoginManager
import fr.melvania.presentation.home.map.RideComponent
import fr.melvania.presentation.home.map.home.HomeComponent
import fr.melvania.presentation.payment.add.AddPaymentComponent
import fr.melvania.presentation.payment.detail.PaymentDetailComponent
import fr.melvania.presentation.payment.threedsecure.ThreeDSecureComponent
import fr.melvania.presentation.phoneverification.PhoneValidationComponent
import fr.melvania.presentation.promocode.home.PromoCodeHistoryComponent
import fr.melvania.presentation.referral.details.DetailsReferralComponent
import fr.melvania.presentation.referral.home.HomeReferralComponent
import fr.melvania.presentation.user.profile.ProfileComponent

import io.reactivex.Scheduler

/**
 * Each create method takes a Module object for the child component it returns. Each inject method
 * fills an existing screen or presenter instead of returning anything.
 */
interface UserComponent {

    fun getUserInteractor(): UserInteractor

    fun getUserCoordinator(): UserCoordinator

    fun createRideComponent(module: RideComponent.Module): RideComponent

    fun createRideDetailComponent(module: RideDetailComponent.Module): RideDetailComponent

    fun createCharityActivityComponent(module: CharityActivityModule): CharityActivityComponent

    fun createLoyaltyActivityComponent(module: LoyaltyActivityModule): LoyaltyActivityComponent

    fun createProfileComponent(module: ProfileComponent.Module): ProfileComponent

    fun createHomeComponent(module: HomeComponent.Module): HomeComponent

    fun createThreeDSecureComponent(module: ThreeDSecureComponent.Module): ThreeDSecureComponent

    fun injectBusinessHomeActivity(businessHomeActivity: BusinessHomeActivity)

    fun injectBusinessHomePresenter(businessHomePresenter: BusinessHomePresenter)

    fun injectUserListActivity(userListActivity: UserListActivity)

    fun injectUserListPresenter(userListPresenter: UserListPresenter)

    fun createUpComingDetailComponent(module: UpComingDetailComponent.Module): UpComingDetailComponent

    fun createPromoCodeHistoryComponent(module: PromoCodeHistoryComponent.Module): PromoCodeHistoryComponent

    fun createPhoneValidationComponent(module: PhoneValidationComponent.Module): PhoneValidationComponent

    fun createRidesHistoryComponent(module: RidesHistoryComponent.Module): RidesHistoryComponent

    fun createPaymentDetailComponent(module: PaymentDetailComponent.Module): PaymentDetailComponent

    fun createHomeReferralComponent(module: HomeReferralComponent.Module): HomeReferralComponent

    fun createDetailsReferralComponent(module: DetailsReferralComponent.Module): DetailsReferralComponent

    fun createAddPaymentComponent(module: AddPaymentComponent.Module): AddPaymentComponent

    /**
     * The Rider and fromLogin given at construction reach only UserInteractorImpl. The
     * coordinator, order state and places factories ignore both, so their results are the same for
     * any user.
     */
    class Module(private val user: Rider, private val fromLogin: Boolean) {

        fun createUserInteractor(
            loggedRiderDataBus: LoggedRiderDataBus,
            riderFetchedDataBus: RiderFetchedDataBus,
            authRepository: AuthRepository,
            identityRepository: IdentityRepository,
            userStateManager: UserStateManager,
            facebookLoginManager: FacebookLoginManager
        ): UserInteractor {
            // Arguments are positional: the Rider first, fromLogin last, and the collaborators in
            // parameter order between them. Any change to the UserInteractorImpl constructor must
            // keep this list in step.
            return UserInteractorImpl(
                user,
                loggedRiderDataBus,
                riderFetchedDataBus,
                authRepository,
                identityRepository,
                userStateManager,
                facebookLoginManager,
                fromLogin
            )
        }

        /**
         * Builds a new UserCoordinatorImpl on each call. That class takes no constructor
         * arguments, so every instance routes the same way.
         */
        fun createUserCoordinator(): UserCoordinator {
            return UserCoordinatorImpl()
        }

        /**
         * Takes no inputs, so the result depends on nothing held by the Module.
         */
        fun createOrderStateInteractor(): OrderStateInteractor {
            return OrderStateInteractorImpl()
        }

        /**
         * The userInteractor argument has the type createUserInteractor returns, so that
         * interactor has to be built before this one.
         */
        fun createRiderPlacesInteractor(placeRepository: PlaceRepository, userInteractor: UserInteractor, scheduler: Scheduler): RiderPlacesInteractor {
            // The favorite data bus comes from the static DataBusFactory instead of a parameter.
            // The cast throws ClassCastException if getInstance returns anything that is not a
            // FavoriteDataBus.
            return RiderPlacesInteractorImpl(
                DataBusFactory.getInstance(FavoriteDataBus::class.java) as FavoriteDataBus,
                placeRepository,
                userInteractor,
                scheduler
            )
        }
    }
}
