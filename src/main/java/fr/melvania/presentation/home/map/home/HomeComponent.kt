/*
 * Dagger subcomponent for the home screen that wires its interactors, trackers and managers and
 * spawns the feature subcomponents shown over the home map. Its Module wraps a HomeInterface,
 * which only the coordinator provider uses. The other providers build their objects from
 * Dagger-injected parameters alone. HomeScope caching gives one instance per binding for each
 * built component, so everything injected from it shares the same coordinator, payment interactors
 * and marker manager. provideModalVeilBehavior returns that shared coordinator, so
 * ModalVeilBehavior and HomeCoordinator resolve to the same object.
 */
package fr.melvania.presentation.home.map.home

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.torvelix.pratik.analytics.Analytics

import dagger.Provides
import dagger.Subcomponent

import fr.melvania.AppInjector
import fr.melvania.data.home.AppRatingRepositoryImpl
import fr.melvania.domain.common.utils.ApplicationSettings
import fr.melvania.domain.common.utils.LocalCalendarProvider
import fr.melvania.domain.core.room.AppDatabase
import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.home.AppRatingInteractor
import fr.melvania.domain.home.AppRatingInteractorImpl
import fr.melvania.domain.home.AppRatingRepository
import fr.melvania.domain.home.HomeInteractor
import fr.melvania.domain.home.HomeInteractorImpl
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.payment.PaymentRepository
import fr.melvania.domain.payment.interactor.PaymentInteractor
import fr.melvania.domain.payment.interactor.PaymentInteractorImpl
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractorImpl
import fr.melvania.domain.profile.interactor.PhoneCallInteractor
import fr.melvania.domain.profile.interactor.PhoneCallInteractorImpl
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.ride.RideRepository
import fr.melvania.domain.ride.databus.CurrentRideIdDataBus
import fr.melvania.feature.debt_settlement.DebtSettlementComponent
import fr.melvania.feature.driver_match.DriverMatchComponent
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent
import fr.melvania.presentation.common.tracking.DrawerTracker
import fr.melvania.presentation.common.tracking.DrawerTrackerImpl
import fr.melvania.presentation.common.tracking.MarketingCampaignTracker
import fr.melvania.presentation.common.tracking.MarketingCampaignTrackerImpl
import fr.melvania.presentation.common.tracking.RatingIncitementTracker
import fr.melvania.presentation.common.tracking.RatingIncitementTrackerImpl
import fr.melvania.presentation.home.map.HomeCoordinator
import fr.melvania.presentation.home.map.HomeCoordinatorImpl
import fr.melvania.presentation.home.map.HomeInterface
import fr.melvania.presentation.home.map.ModalVeilBehavior
import fr.melvania.presentation.home.order.OrderComponent
import fr.melvania.presentation.home.order.order.AddressMarkerManager
import fr.melvania.presentation.home.product.ProductMarkerComponent
import fr.melvania.presentation.home.product.ProductMarkerManager
import fr.melvania.presentation.home.product.ProductMarkerManagerImpl
import fr.melvania.presentation.home.ride.RideViewComponent
import fr.melvania.presentation.home.ride_end.RideEndComponent
import fr.melvania.presentation.map.MapActionResolver

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Provider

/**
 * Dagger component for [HomePresenter] scope.
 */
@HomeScope
@Subcomponent(modules = [HomeComponent.Module::class])
interface HomeComponent {

    /**
     * Lets code holding the component fetch the scoped coordinator directly instead of through
     * field injection.
     */
    val homeCoordinator: HomeCoordinator

    /**
     * Returns the ProductMarkerManagerImpl built by provideProductMarkerManager, cached for this
     * component.
     */
    val productMarkerManager: ProductMarkerManager

    /**
     * Fills the activity's injected members from this component's graph.
     */
    fun inject(homeActivity: HomeActivity?)

    /**
     * Fills the presenter's injected members from the same graph, so presenter and activity share
     * the scoped instances.
     */
    fun inject(presenter: HomePresenter?)

    /**
     * Child subcomponents are created from their own Modules and can use every binding here,
     * including the scoped coordinator and payment interactors.
     */
    fun createDebtSettlementComponent(module: DebtSettlementComponent.Module): DebtSettlementComponent

    fun createDriverMatchComponent(module: DriverMatchComponent.Module): DriverMatchComponent

    fun createRideViewComponent(module: RideViewComponent.Module): RideViewComponent

    fun createRideEndComponent(module: RideEndComponent.Module): RideEndComponent

    fun createMigrationFreeNowComponent(module: MigrationFreeNowComponent.Module): MigrationFreeNowComponent

    fun createOrderComponent(module: OrderComponent.Module): OrderComponent

    /**
     * Dagger module for [HomeComponent] scope.
     */
    @dagger.Module
    class Module(private val home: HomeInterface) {


        /**
         * Takes no dependencies, and scoping makes this single instance the one
         * providePaymentInteractor receives.
         */
        @HomeScope
        @Provides
        fun provideSecondaryPaymentInteractor(): SecondaryPaymentInteractor = SecondaryPaymentInteractorImpl()

        /**
         * Combines the rider data bus, the payment repository and the scoped secondary interactor,
         * passed in PaymentInteractorImpl's constructor order.
         */
        @HomeScope
        @Provides
        fun providePaymentInteractor(
                riderFetchedDataBus: RiderFetchedDataBus,
                paymentRepository: PaymentRepository,
                secondaryPaymentInteractor: SecondaryPaymentInteractor
        ): PaymentInteractor = PaymentInteractorImpl(riderFetchedDataBus, paymentRepository, secondaryPaymentInteractor)

        /**
         * Converts the rider data bus stream with toV2Observable so consumers get an io.reactivex
         * Observable. The rider may be null, and scoping hands every injector the same converted
         * Observable.
         */
        @HomeScope
        @Provides
        fun provideRiderObservable(riderFetchedDataBus: RiderFetchedDataBus): Observable<Rider?> =
                riderFetchedDataBus.asObservable().toV2Observable()

        /**
         * The only provider that uses the Module's HomeInterface. It passes that first, then the
         * injected collaborators in HomeCoordinatorImpl's constructor order.
         */
        @HomeScope
        @Provides
        fun provideHomeCoordinator(
                appInjector: AppInjector,
                userStateManager: UserStateManager,
                mapActionResolver: MapActionResolver,
                addressMarkerManager: AddressMarkerManager,
                currentRideIdDataBus: CurrentRideIdDataBus,
                userInteractor: UserInteractor,
                applicationSettings: ApplicationSettings
        ): HomeCoordinator =
                HomeCoordinatorImpl(home, appInjector, userStateManager, mapActionResolver, addressMarkerManager,
                        currentRideIdDataBus, userInteractor, applicationSettings)

        /**
         * Gets the IoScheduler-qualified scheduler. The interactor built here is also the one
         * provideHomeInteractor receives.
         */
        @HomeScope
        @Provides
        fun providePhoneCallInteractor(
                userInteractor: UserInteractor,
                rideRepository: RideRepository,
                @IoScheduler ioScheduler: Scheduler
        ): PhoneCallInteractor {
            // getInstance() returns libphonenumber's shared PhoneNumberUtil, so no new parser is
            // built here.
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            return PhoneCallInteractorImpl(userInteractor, phoneNumberUtil, rideRepository, ioScheduler)
        }

        /**
         * Wraps the shared Analytics binding, and scoping keeps one tracker per component.
         */
        @HomeScope
        @Provides
        fun provideDrawerTracker(analytics: Analytics): DrawerTracker {
            return DrawerTrackerImpl(analytics)
        }

        /**
         * Built the same way as the drawer tracker, from the shared Analytics.
         */
        @HomeScope
        @Provides
        fun provideRatingIncitementTracker(analytics: Analytics): RatingIncitementTracker {
            return RatingIncitementTrackerImpl(analytics)
        }

        /**
         * Also built from the shared Analytics, one instance per component.
         */
        @HomeScope
        @Provides
        fun provideMarketingCampaignTracker(analytics: Analytics): MarketingCampaignTracker {
            return MarketingCampaignTrackerImpl(analytics)
        }

        /**
         * Depends only on the scoped phone call interactor provided above.
         */
        @HomeScope
        @Provides
        fun provideHomeInteractor(phoneCallInteractor: PhoneCallInteractor): HomeInteractor = HomeInteractorImpl(phoneCallInteractor)

        /**
         * Takes a Provider of the ProductMarkerComponent builder rather than a builder, so the
         * manager can ask for a builder each time it needs one. It runs on the
         * MainThreadScheduler-qualified scheduler.
         */
        @HomeScope
        @Provides
        fun provideProductMarkerManager(
                provider: Provider<ProductMarkerComponent.Builder>,
                resolver: MapActionResolver,
                @MainThreadScheduler scheduler: Scheduler
        ): ProductMarkerManager {
            return ProductMarkerManagerImpl(provider, resolver, scheduler)
        }

        /**
         * Pairs the repository from provideAppRatingRepository with the calendar provider and the
         * IO scheduler.
         */
        @HomeScope
        @Provides
        fun provideAppRatingInteractor(
                appRatingRepository: AppRatingRepository,
                calendarProvider: LocalCalendarProvider,
                @IoScheduler ioScheduler: Scheduler
        ): AppRatingInteractor =
                AppRatingInteractorImpl(appRatingRepository, calendarProvider, ioScheduler)

        /**
         * Backed by the appRatingIncitementDao taken from AppDatabase.
         */
        @HomeScope
        @Provides
        fun provideAppRatingRepository(appDatabase: AppDatabase): AppRatingRepository =
                AppRatingRepositoryImpl(appDatabase.appRatingIncitementDao())

        /**
         * Binds ModalVeilBehavior to the scoped coordinator itself, so veil requests made through
         * this type reach the same object HomeCoordinator users hold.
         */
        @HomeScope
        @Provides
        fun provideModalVeilBehavior(homeCoordinator: HomeCoordinator): ModalVeilBehavior = homeCoordinator
    }
}
