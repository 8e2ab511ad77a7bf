package fr.melvania;

import android.content.Context;
import com.torvelix.swipr.SwiprActivity_MembersInjector;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationDataStoreFactory;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationRepositoryFactory;
import fr.melvania.data.identity.entity.response.RiderMapper_Factory;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.data.order.entity.QuotationMapper_Factory;
import fr.melvania.data.payment.PaymentRepositoryModule;
import fr.melvania.data.payment.PaymentRepositoryModule_ProvidePaymentRepositoryFactory;
import fr.melvania.data.place.PlaceModule;
import fr.melvania.data.place.PlaceModule_ProvidePlaceRepositoryFactory;
import fr.melvania.data.ride.RideRepositoryModule;
import fr.melvania.data.ride.RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory;
import fr.melvania.data.ride.entity.RideMapper_Factory;
import fr.melvania.domain.common.mapper.PaginatedMapper;
import fr.melvania.domain.common.mapper.PaginatedMapper_Factory;
import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.common.utils.ApplicationSettingsImpl;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.common.utils.LocalCalendarProvider;
import fr.melvania.domain.common.utils.TimeZoneCalendarProvider;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsReader;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.core.room.AppDatabase;
import fr.melvania.domain.history.past.detail.lost.PhonePromptInteractor;
import fr.melvania.domain.home.AppRatingInteractor;
import fr.melvania.domain.home.AppRatingRepository;
import fr.melvania.domain.home.HomeInteractor;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.payment.AdyenEncrypter;
import fr.melvania.domain.payment.interactor.AddPaymentInteractor;
import fr.melvania.domain.payment.interactor.PaymentInteractor;
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.domain.profile.interactor.ProfileModule;
import fr.melvania.domain.profile.interactor.ProfileModule_ProvidePhoneCallInteractorFactory;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.RideModule;
import fr.melvania.domain.ride.RideRepository;
import fr.melvania.presentation.common.tools.BackgroundStateHolder;
import fr.melvania.presentation.common.tools.ExternalToolManager;
import fr.melvania.presentation.common.tracking.AddPaymentTracker;
import fr.melvania.presentation.common.tracking.DrawerTracker;
import fr.melvania.presentation.common.tracking.InRideCallTracker_Factory;
import fr.melvania.presentation.common.tracking.MarketingCampaignTracker;
import fr.melvania.presentation.common.tracking.RatingIncitementTracker;
import fr.melvania.presentation.common.tracking.SegmentIdentifier;
import fr.melvania.presentation.home.call.prompt.InRideCallActivity;
import fr.melvania.presentation.home.call.prompt.InRideCallComponent;
import fr.melvania.presentation.home.call.prompt.InRideCallComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.home.call.prompt.InRideCallComponent_Module_ProvideLostItemInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.home.call.prompt.InRideCallComponent_Module_ProvideMainSchedulerFactory;
import fr.melvania.presentation.home.call.prompt.InRideCallComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.home.call.prompt.InRideCallIn;
import fr.melvania.presentation.home.call.prompt.InRideCallOut;
import fr.melvania.presentation.home.call.prompt.InRideCallPresenter;
import fr.melvania.presentation.home.call.prompt.InRideCallPresenter_Factory;
import fr.melvania.presentation.home.map.HomeCoordinator;
import fr.melvania.presentation.home.map.ModalVeilBehavior;
import fr.melvania.presentation.home.map.RideComponent;
import fr.melvania.presentation.home.map.RideComponent_Module_ProvideRideFactory;
import fr.melvania.presentation.home.map.home.HomeComponent;
import fr.melvania.presentation.home.order.order.AddressMarkerComponent;
import fr.melvania.presentation.home.order.order.AddressMarkerManager;
import fr.melvania.presentation.home.product.ProductMarkerComponent;
import fr.melvania.presentation.home.product.ProductMarkerManager;
import fr.melvania.presentation.map.MapActionResolver;
import fr.melvania.presentation.map.MapActionResolverComponent$Module;
import fr.melvania.presentation.map.MapInitializerComponent;
import fr.melvania.presentation.payment.add.AddPaymentActivity;
import fr.melvania.presentation.payment.add.AddPaymentActivity_MembersInjector;
import fr.melvania.presentation.payment.add.AddPaymentComponent;
import fr.melvania.presentation.payment.add.AddPaymentComponent_Module_ProvideAddPaymentInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.payment.add.AddPaymentComponent_Module_ProvideAddPaymentTracker$app_prodReleaseFactory;
import fr.melvania.presentation.payment.add.AddPaymentComponent_Module_ProvideAdyenEncrypter$app_prodReleaseFactory;
import fr.melvania.presentation.payment.add.AddPaymentComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.payment.add.AddPaymentComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.payment.add.AddPaymentComponent_Module_ProvidePresenter$app_prodReleaseFactory;
import fr.melvania.presentation.payment.add.AddPaymentPresenter;
import fr.melvania.presentation.phonecall.PhonePromptActivity_MembersInjector;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;

import io.reactivex.Observable;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the object graph. The nested component classes are inner, non-static classes, so each
 * one reads its providers straight from the enclosing instance through DaggerAppComponent.this and
 * UserComponentImpl.this. A child component can only exist while its parent instances exist, and
 * it shares those parents' providers.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<Analytics> segmentAnalytics;

  private Provider<com.torvelix.pratik.analytics.Analytics> torvelixAnalytics;

  private Provider<SegmentIdentifier> segmentIdentifier;

  private Provider<Context> context;

  private Provider<ExternalTool> externalTool;

  private Provider<ExternalTool> secondaryExternalTool;

  private Provider<ExternalTool> tertiaryExternalTool;

  private Provider<ExternalTool> fourthExternalToolProvider;

  private Provider<ExternalTool> externalToolFifth;

  private Provider<Set<ExternalTool>> externalToolSet;

  private Provider<ExternalToolManager> externalToolManager;

  private AuthRepositoryModule authRepositoryModule;

  private IdentityModule identityModule;

  private Provider<AuthCache> authCache;

  private Provider<RetrofitConnector> retrofitConnector;

  private Provider<io.reactivex.Scheduler> ioScheduler;

  private Provider<io.reactivex.Scheduler> mainScheduler;

  private Provider<AppDatabase> appDatabase;

  private Provider<RiderFetchedDataBus> riderFetchedDataBus;

  private Provider<AppInjector> appInjector;

  private Provider<LocalCalendarProvider> localCalendarProvider;

  private Provider<ApplicationSettingsReader> applicationSettingsReader;

  private Provider<ApplicationSettingsImpl> applicationSettingsImpl;

  private Provider<ApplicationSettings> applicationSettings;

  private AppModule appModule;

  private Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider;

  private Provider<ConfigManager> configManager;

  private AdvertisingModule advertisingModule;

  private LocationRepositoryModule_ProvideLocationDataStoreFactory
      locationDataStoreFactory;

  private LocationRepositoryModule_ProvideLocationRepositoryFactory
      locationRepositoryFactory;

  private Provider<LocationManager> locationManager;

  private Provider<LocationInteractor> locationInteractor;

  private Provider<BackgroundStateHolder> backgroundStateHolder;

  /**
   * Every object cached by a DoubleCheck provider in this class lives as long as one
   * UserComponentImpl instance. A second UserComponentImpl gets its own copies.
   */
  private final class UserComponentImpl implements UserComponent {
    private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryFactory;

    private Provider<UserInteractor> userInteractor;

    private Provider<UserCoordinator> userCoordinator;

    private PlaceModule placeModule;

    private PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory;

    private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryFactory;

    private Provider<RiderPlacesInteractor> riderPlacesInteractor;

    private Provider<OrderStateInteractor> orderStateInteractor;

    private final class HomeComponentImpl implements HomeComponent {
      private RideModule rideModule;

      private Provider<PhoneCallInteractor> phoneCallInteractor;

      private RideRepositoryModule rideRepositoryModule;

      private MapActionResolverComponent$Module mapActionResolverModule;

      private QuotationMapper_Factory quotationMapperFactory;

      private RideMapper_Factory rideMapperFactory;

      private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory
          rideRepositoryFactory;

      private Provider<HomeInteractor> homeInteractor;

      private PaymentRepositoryModule paymentRepositoryModule;

      private Provider<AppRatingRepository> appRatingRepository;

      private Provider<AppRatingInteractor> appRatingInteractor;

      private Provider<Observable<Rider>> riderObservable;

      private Provider<RatingIncitementTracker> ratingIncitementTracker;

      private Provider<DrawerTracker> drawerTracker;

      private Provider<MapInitializerComponent.Builder> mapInitializerBuilder;

      private Provider<MapActionResolver> mapActionResolver;

      private Provider<AddressMarkerComponent.Builder> addressMarkerBuilder;

      private Provider<AddressMarkerManager> addressMarkerManager;

      private Provider<HomeCoordinator> coordinator;

      private Provider<ProductMarkerComponent.Builder> productMarkerBuilder;

      private Provider<ProductMarkerManager> productMarkerManager;

      private Provider<MarketingCampaignTracker> marketingCampaignTracker;

      private Provider<SecondaryPaymentInteractor> secondaryPaymentInteractor;

      private PaymentRepositoryModule_ProvidePaymentRepositoryFactory
          paymentRepositoryFactory;

      private Provider<PaymentInteractor> paymentInteractor;

      private Provider<ModalVeilBehavior> modalVeilBehavior;

      /**
       * Builds a fresh repository on every call, with a new PaginatedMapper each time. It reads
       * the connector through get() at call time, not when the component is set up. Nothing is
       * cached here, so two calls return two different repositories.
       */
      private RideRepository getRideRepository() {
        return RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory.proxyProvideRideRepository(
            rideRepositoryModule,
            DaggerAppComponent.this.retrofitConnector.get(),
            getRideMapper(),
            new PaginatedMapper());
      }
    }

    /**
     * Scope for the add-payment screen. The DoubleCheck providers below cache one object per
     * instance of this class, not one per app.
     */
    private final class AddPaymentComponentImpl
        implements AddPaymentComponent {
      private Provider<AdyenEncrypter> adyenEncrypter;

      private Provider<AddPaymentInteractor> addPaymentInteractor;

      private Provider<AddPaymentTracker> addPaymentTracker;

      private Provider<AddPaymentPresenter> addPaymentPresenter;

      private Provider<fr.melvania.presentation.payment.add.In> addPaymentIn;

      private Provider<fr.melvania.presentation.payment.add.Out>
          addPaymentOut;

      private PaymentRepositoryModule paymentRepositoryModule;

      private PaymentRepositoryModule_ProvidePaymentRepositoryFactory paymentRepositoryFactory;

      /**
       * All wiring happens once, in the constructor. The inject methods only read the providers
       * built here.
       */
      private AddPaymentComponentImpl(AddPaymentComponent.Module module) {
        initialize(module);
      }

      private void initialize(final AddPaymentComponent.Module module) {
        Preconditions.a(module);

        // This component always builds its own module instance instead of taking one from a
        // parent. The repository factory below is therefore bound to this component alone.
        this.paymentRepositoryModule = new PaymentRepositoryModule();

        // This factory is not wrapped in DoubleCheck, so nothing caches the repository at this
        // level. Each consumer that asks the factory for a repository may get a separate one.
        this.paymentRepositoryFactory =
            PaymentRepositoryModule_ProvidePaymentRepositoryFactory.create(
                this.paymentRepositoryModule,
                DaggerAppComponent.this.retrofitConnector,
                DaggerAppComponent.this.appDatabase,
                DaggerAppComponent.this.ioScheduler);

        // The order of the assignments in this method matters. Each create call receives a field's
        // current value, so every provider must be assigned before any later line passes it on.
        // For example, moving this line below the interactor would hand that factory an unassigned
        // provider.
        this.adyenEncrypter =
            DoubleCheck.provider(
                AddPaymentComponent_Module_ProvideAdyenEncrypter$app_prodReleaseFactory.create(
                    module));

        // This mixes scopes: the rider data bus, injector and io scheduler come from the root
        // component, userInteractor comes from the enclosing UserComponentImpl, and the repository
        // factory and encrypter are local to this component.
        this.addPaymentInteractor =
            DoubleCheck.provider(
                AddPaymentComponent_Module_ProvideAddPaymentInteractor$app_prodReleaseFactory
                    .create(
                        module,
                        DaggerAppComponent.this.riderFetchedDataBus,
                        this.paymentRepositoryFactory,
                        UserComponentImpl.this.userInteractor,
                        this.adyenEncrypter,
                        DaggerAppComponent.this.appInjector,
                        DaggerAppComponent.this.ioScheduler));

        this.addPaymentTracker =
            DoubleCheck.provider(
                AddPaymentComponent_Module_ProvideAddPaymentTracker$app_prodReleaseFactory.create(
                    module, DaggerAppComponent.this.torvelixAnalytics));

        // Presenter, In and Out are each wrapped in DoubleCheck, and In and Out are both built
        // from this provider. So one activity injection ends up with a single presenter object,
        // reached through three paths: In, Out and the direct presenter field.
        this.addPaymentPresenter =
            DoubleCheck.provider(
                AddPaymentComponent_Module_ProvidePresenter$app_prodReleaseFactory.create(
                    module,
                    this.addPaymentInteractor,
                    this.addPaymentTracker,
                    DaggerAppComponent.this.localCalendarProvider));

        this.addPaymentIn =
            DoubleCheck.provider(
                AddPaymentComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                    module, this.addPaymentPresenter));

        this.addPaymentOut =
            DoubleCheck.provider(
                AddPaymentComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                    module, this.addPaymentPresenter));
      }

      /**
       * The interface method returns nothing. The private helper returns the same instance only so
       * that calls can be chained.
       */
      @Override
      public void inject(AddPaymentActivity activity) {
        injectAddPaymentActivity(activity);
      }

      private AddPaymentActivity injectAddPaymentActivity(AddPaymentActivity instance) {
        // In and Out are injected before the presenter. Because all three come from cached
        // providers, the call order does not change which presenter object the activity receives.
        SwiprActivity_MembersInjector.injectIn(instance, addPaymentIn.get());
        SwiprActivity_MembersInjector.injectOut(instance, addPaymentOut.get());
        SwiprActivity_MembersInjector.injectPresenter(instance, addPaymentPresenter.get());
        // The scheduler is taken from the root component's mainScheduler field. This component has
        // no scheduler binding of its own.
        AddPaymentActivity_MembersInjector.injectScheduler(instance, mainScheduler.get());
        return instance;
      }
    }

    /**
     * Holds the current ride for its child components. The ride provider is cached, so every
     * InRideCallComponent created from this instance sees the same ride object.
     */
    private final class RideComponentImpl implements RideComponent {
      private Provider<fr.melvania.domain.core.userstate.model.Ride> ride;

      private RideComponentImpl(RideComponent.Module module) {
        initialize(module);
      }

      private void initialize(final RideComponent.Module module) {
        Preconditions.a(module);
        this.ride = DoubleCheck.provider(RideComponent_Module_ProvideRideFactory.create(module));
      }

      @Override
      public InRideCallComponent createInRideCallComponent(InRideCallComponent.Module module) {
        return new InRideCallComponentImpl(module);
      }

      /**
       * Scope for the in-ride call screen. It rebuilds the whole ride repository chain locally
       * instead of reusing the copy held by HomeComponentImpl.
       */
      private final class InRideCallComponentImpl
          implements InRideCallComponent {
        private RideRepositoryModule rideRepositoryModule;

        private QuotationMapper_Factory quotationMapperFactory;

        private RideMapper_Factory rideMapperFactory;

        private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory rideRepositoryFactory;

        private ProfileModule profileModule;

        private ProfileModule_ProvidePhoneCallInteractorFactory phoneCallInteractorFactory;

        private Provider<PhonePromptInteractor> phonePromptInteractor;

        private InRideCallTracker_Factory inRideCallTrackerFactory;

        private Provider<io.reactivex.Scheduler> mainSchedulerProvider;

        private Provider<InRideCallPresenter> inRideCallPresenter;

        private Provider<InRideCallIn> inRideCallIn;

        private Provider<InRideCallOut> inRideCallOut;

        private InRideCallComponentImpl(InRideCallComponent.Module module) {
          initialize(module);
        }

        private void initialize(final InRideCallComponent.Module module) {
          Preconditions.a(module);

          // Both modules are created here on every construction, so nothing done to them in one
          // child affects another child.
          this.profileModule = new ProfileModule();

          this.rideRepositoryModule = new RideRepositoryModule();

          // Mapper factories are chained bottom-up: the rider mapper feeds the quotation mapper,
          // and the quotation mapper feeds the ride mapper. The ride mapper also takes the root
          // component's time-zone calendar provider.
          this.quotationMapperFactory =
              QuotationMapper_Factory.create(RiderMapper_Factory.create());

          this.rideMapperFactory =
              RideMapper_Factory.create(
                  this.quotationMapperFactory, DaggerAppComponent.this.timeZoneCalendarProvider);

          // The repository factory is not cached. Any consumer that asks
          // phoneCallInteractorFactory for an interactor can cause a new repository to be built.
          this.rideRepositoryFactory =
              RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory.create(
                  this.rideRepositoryModule,
                  DaggerAppComponent.this.retrofitConnector,
                  this.rideMapperFactory,
                  PaginatedMapper_Factory.create());

          this.phoneCallInteractorFactory =
              ProfileModule_ProvidePhoneCallInteractorFactory.create(
                  this.profileModule,
                  UserComponentImpl.this.userInteractor,
                  this.rideRepositoryFactory,
                  DaggerAppComponent.this.ioScheduler);

          // The ride comes from the enclosing RideComponentImpl and the user interactor from
          // UserComponentImpl. Both must already be set up, which the constructors guarantee
          // because a child can only be created from a live parent.
          this.phonePromptInteractor =
              DoubleCheck.provider(
                  InRideCallComponent_Module_ProvideLostItemInteractor$app_prodReleaseFactory
                      .create(
                          module,
                          RideComponentImpl.this.ride,
                          UserComponentImpl.this.userInteractor,
                          this.phoneCallInteractorFactory));

          // The tracker factory is left unscoped. Only the presenter that receives it is cached.
          this.inRideCallTrackerFactory =
              InRideCallTracker_Factory.create(DaggerAppComponent.this.torvelixAnalytics);

          // This scheduler is the module's binding, built on top of the root mainScheduler. The
          // presenter uses this one, not the root provider.
          this.mainSchedulerProvider =
              DoubleCheck.provider(
                  InRideCallComponent_Module_ProvideMainSchedulerFactory.create(
                      module, DaggerAppComponent.this.mainScheduler));

          // Presenter, In and Out are all cached, and In and Out are built from this provider. An
          // activity injected by this component therefore gets a single presenter object through
          // all three of its fields.
          this.inRideCallPresenter =
              DoubleCheck.provider(
                  InRideCallPresenter_Factory.create(
                      this.phonePromptInteractor,
                      this.inRideCallTrackerFactory,
                      DaggerAppComponent.this.context,
                      this.mainSchedulerProvider));

          this.inRideCallIn =
              DoubleCheck.provider(
                  InRideCallComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                      module, this.inRideCallPresenter));

          this.inRideCallOut =
              DoubleCheck.provider(
                  InRideCallComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                      module, this.inRideCallPresenter));
        }

        @Override
        public void inject(InRideCallActivity activity) {
          injectInRideCallActivity(activity);
        }

        private InRideCallActivity injectInRideCallActivity(InRideCallActivity instance) {
          SwiprActivity_MembersInjector.injectIn(instance, inRideCallIn.get());
          SwiprActivity_MembersInjector.injectOut(instance, inRideCallOut.get());
          SwiprActivity_MembersInjector.injectPresenter(instance, inRideCallPresenter.get());
          // The activity's scheduler field is filled from the root mainScheduler. That may be a
          // different object from mainSchedulerProvider, which is the one the presenter was built
          // with.
          PhonePromptActivity_MembersInjector.injectScheduler(instance, mainScheduler.get());
          return instance;
        }
      }
    }
  }
}
