package fr.melvania;

import android.content.Context;
import android.view.ViewGroup;
import com.torvelix.swipr.SwiprActivity_MembersInjector;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.data.order.entity.QuotationMapper_Factory;
import fr.melvania.data.place.PlaceModule;
import fr.melvania.data.place.PlaceModule_ProvidePlaceRepositoryFactory;
import fr.melvania.data.ride.RideRepositoryModule;
import fr.melvania.data.ride.RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory;
import fr.melvania.data.ride.entity.RideMapper_Factory;
import fr.melvania.domain.common.mapper.PaginatedMapper_Factory;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.common.utils.TimeZoneCalendarProvider;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.history.past.detail.lost.PhonePromptInteractor;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.profile.ProfileRepository;
import fr.melvania.domain.profile.interactor.ProfileModule;
import fr.melvania.domain.profile.interactor.ProfileModule_ProvidePhoneCallInteractorFactory;
import fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.RideDetailStateInteractor;
import fr.melvania.domain.ride.interactor.GetRidePriceDetailInteractor;
import fr.melvania.domain.ride.model.Ride;
import fr.melvania.domain.services.concur.ConcurInteractor;
import fr.melvania.domain.services.concur.ConcurRepository;
import fr.melvania.feature.history.home.common.domain.GatherRideReceiptInteractor;
import fr.melvania.feature.history.home.common.domain.RideHistoryRepository;
import fr.melvania.feature.history.home.past.detail.RideDetailComponent;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemActivity;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemComponent;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemComponent_Module_ProvideLostItemInteractor$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemComponent_Module_ProvideLostItemTracker$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemComponent_Module_ProvideMainSchedulerFactory;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemIn;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemOut;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemPresenter;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemPresenter_Factory;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailActivity;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailActivity_MembersInjector;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailComponent;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailComponent_Module_ProvidePriceDetailListAdapter$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailListAdapter;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailPresenter;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailPresenter_Factory;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailActivity;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailActivity_MembersInjector;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailComponent;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailComponent_Module_ProvideGatherRideReceiptInteractor$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailComponent_Module_ProvidePastDetailTracker$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailPresenter;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailPresenter_Factory;
import fr.melvania.presentation.common.tracking.ConcurTracker;
import fr.melvania.presentation.common.tracking.LostItemTracker;
import fr.melvania.presentation.common.tracking.PastRideDetailTracker;
import fr.melvania.presentation.common.tracking.ProfileTracker;
import fr.melvania.presentation.phonecall.PhonePromptActivity_MembersInjector;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;
import fr.melvania.presentation.user.profile.ProfileComponent;
import fr.melvania.presentation.user.profile.ProfileComponent_Module_ProvideConcurInteractorFactory;
import fr.melvania.presentation.user.profile.ProfileComponent_Module_ProvideConcurRepositoryFactory;
import fr.melvania.presentation.user.profile.ProfileComponent_Module_ProvideConcurTrackerFactory;
import fr.melvania.presentation.user.profile.ProfileComponent_Module_ProvideProfessionalProfileInteractorFactory;
import fr.melvania.presentation.user.profile.ProfileComponent_Module_ProvideProfileRepositoryFactory;
import fr.melvania.presentation.user.profile.ProfileComponent_Module_ProvideUpdatePersonalProfileInteractorFactory;
import fr.melvania.presentation.user.profile.ProfileViewComponent;
import fr.melvania.presentation.user.profile.concur.ConcurComponent;
import fr.melvania.presentation.user.profile.view.ServiceAdapter;
import fr.melvania.presentation.user.profile.view.ServiceAdapterImpl;
import fr.melvania.presentation.user.profile.view.ServiceInterface;
import fr.melvania.presentation.user.profile.view.personal.PersonalProfileComponent;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfilePresenter;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileViewHolder;
import fr.melvania.presentation.user.profile.view.professional.form.ProfessionalFormComponent;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root object graph holding the app-wide providers. Nested components copy these provider
 * references into their own factories when they initialize, so every field here must be set before
 * any nested component is built; one built earlier would hold null providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Scheduler from the rx package, kept apart from the io.reactivex schedulers below. In this file
   * only the profile repository consumes it.
   */
  private Provider<Scheduler> rxScheduler;

  private Provider<UserStateManager> userStateManager;

  private Provider<io.reactivex.Scheduler> ioScheduler;

  private Provider<io.reactivex.Scheduler> mainScheduler;

  private Provider<RiderFetchedDataBus> riderFetchedDataBus;

  private AuthRepositoryModule authRepositoryModule;

  private IdentityModule identityModule;

  private AppModule appModule;

  private AdvertisingModule advertisingModule;

  private Provider<Context> context;

  private Provider<ExternalTool> externalTool;

  private Provider<ExternalTool> secondaryExternalTool;

  private Provider<ExternalTool> tertiaryExternalTool;

  private Provider<Analytics> segmentAnalytics;

  /**
   * Every tracker built in this file (lost item, past detail, Concur) reads from this provider,
   * not from segmentAnalytics.
   */
  private Provider<com.torvelix.pratik.analytics.Analytics> torvelixAnalytics;

  private Provider<ExternalTool> fourthExternalToolProvider;

  private Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider;

  private Provider<ConfigManager> configManager;

  private Provider<RetrofitConnector> retrofitConnector;

  /**
   * Inner class, so each instance belongs to one DaggerAppComponent and reaches the app-wide
   * providers through DaggerAppComponent.this.
   */
  private final class UserComponentImpl implements UserComponent {
    private PlaceModule placeModule;

    private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryProvider;

    private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryProvider;

    private Provider<UserInteractor> userInteractorProvider;

    private Provider<UserCoordinator> userCoordinatorProvider;

    private PlaceModule_ProvidePlaceRepositoryFactory providePlaceRepositoryProvider;

    private Provider<RiderPlacesInteractor> riderPlacesInteractorProvider;

    private Provider<OrderStateInteractor> orderStateInteractorProvider;

    /**
     * Its ride, state-interactor and history providers are handed to all three child components
     * below, so the lost-item, price and past-detail graphs built from one instance read the same
     * providers.
     */
    private final class RideDetailComponentImpl implements RideDetailComponent {
      private RideRepositoryModule rideRepositoryModule;

      private Provider<RideHistoryRepository> rideHistoryRepositoryProvider;

      private Provider<Ride> providesRideProvider;

      private QuotationMapper_Factory quotationMapperProvider;

      private RideMapper_Factory rideMapperProvider;

      private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory
          provideRideRepository$app_prodReleaseProvider;

      private Provider<GetRidePriceDetailInteractor> getRidePriceDetailInteractorProvider;

      private Provider<RideDetailStateInteractor> rideDetailStateInteractorProvider;

      /**
       * Graph for LostItemActivity. It combines providers from the ride-detail and user components
       * with its own module.
       */
      private final class LostItemComponentImpl implements LostItemComponent {
        private ProfileModule profileModule;

        private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory
            provideRideRepository$app_prodReleaseProvider;

        private ProfileModule_ProvidePhoneCallInteractorFactory providePhoneCallInteractorProvider;

        private Provider<PhonePromptInteractor> provideLostItemInteractor$app_prodReleaseProvider;

        private Provider<io.reactivex.Scheduler> provideMainSchedulerProvider;

        private Provider<LostItemTracker> provideLostItemTracker$app_prodReleaseProvider;

        private Provider<LostItemPresenter> lostItemPresenterProvider;

        private Provider<LostItemIn> provideIn$app_prodReleaseProvider;

        private Provider<LostItemOut> provideOut$app_prodReleaseProvider;

        /**
         * Statements run in dependency order. Each create() receives the current value of the
         * fields it names, so moving a line above the one that assigns its input passes null.
         */
        private void initialize(final LostItemComponent.Module module) {
          // A null module throws NullPointerException here, before any field is assigned.
          Preconditions.checkNotNull(module);
          // A new ProfileModule for every LostItemComponentImpl. Callers cannot supply it.
          this.profileModule = new ProfileModule();
          // Not wrapped in DoubleCheck, so every get() goes back to the factory. It is built from
          // the parent's module and ride mapper with the app-wide connector.
          this.provideRideRepository$app_prodReleaseProvider =
              RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory.create(
                  RideDetailComponentImpl.this.rideRepositoryModule,
                  DaggerAppComponent.this.retrofitConnector,
                  RideDetailComponentImpl.this.rideMapperProvider,
                  PaginatedMapper_Factory.create());
          // Reads provideRideRepository$app_prodReleaseProvider, so it must stay below that
          // assignment.
          this.providePhoneCallInteractorProvider =
              ProfileModule_ProvidePhoneCallInteractorFactory.create(
                  profileModule,
                  DaggerAppComponent.UserComponentImpl.this.userInteractorProvider,
                  provideRideRepository$app_prodReleaseProvider,
                  DaggerAppComponent.this.ioScheduler);
          // DoubleCheck memoizes: the first get() builds the value, and later calls on any thread
          // return that same instance for the life of this component.
          this.provideLostItemInteractor$app_prodReleaseProvider =
              DoubleCheck.provider(
                  LostItemComponent_Module_ProvideLostItemInteractor$app_prodReleaseFactory.create(
                      module,
                      RideDetailComponentImpl.this.providesRideProvider,
                      DaggerAppComponent.UserComponentImpl.this.userInteractorProvider,
                      providePhoneCallInteractorProvider));
          this.provideMainSchedulerProvider =
              DoubleCheck.provider(
                  LostItemComponent_Module_ProvideMainSchedulerFactory.create(
                      module, DaggerAppComponent.this.mainScheduler));
          this.provideLostItemTracker$app_prodReleaseProvider =
              DoubleCheck.provider(
                  LostItemComponent_Module_ProvideLostItemTracker$app_prodReleaseFactory.create(
                      module, DaggerAppComponent.this.torvelixAnalytics));
          // Memoized, so the In and Out ports below and the presenter injected into the activity
          // are one presenter instance.
          this.lostItemPresenterProvider =
              DoubleCheck.provider(
                  LostItemPresenter_Factory.create(
                      DaggerAppComponent.this.timeZoneCalendarProvider,
                      RideDetailComponentImpl.this.rideDetailStateInteractorProvider,
                      provideLostItemInteractor$app_prodReleaseProvider,
                      DaggerAppComponent.UserComponentImpl.this.userInteractorProvider,
                      provideMainSchedulerProvider,
                      provideLostItemTracker$app_prodReleaseProvider));
          // Both ports wrap lostItemPresenterProvider and must come after it.
          this.provideIn$app_prodReleaseProvider =
              DoubleCheck.provider(
                  LostItemComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                      module, lostItemPresenterProvider));
          this.provideOut$app_prodReleaseProvider =
              DoubleCheck.provider(
                  LostItemComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                      module, lostItemPresenterProvider));
        }

        @Override
        public void inject(LostItemActivity target) {
          injectLostItemActivity(target);
        }

        private LostItemActivity injectLostItemActivity(LostItemActivity instance) {
          // Calling get() on In or Out builds the memoized presenter on first use. The
          // injectPresenter call below then receives that same object.
          SwiprActivity_MembersInjector.injectInputs(instance, provideIn$app_prodReleaseProvider.get());
          SwiprActivity_MembersInjector.injectOutputs(instance, provideOut$app_prodReleaseProvider.get());
          SwiprActivity_MembersInjector.injectPresenter(instance, lostItemPresenterProvider.get());
          // The name mainScheduler resolves to DaggerAppComponent's field, because this class has
          // no field by that name. The activity therefore gets the app-wide provider, while the
          // presenter receives its scheduler through provideMainSchedulerProvider.
          PhonePromptActivity_MembersInjector.injectScheduler(instance, mainScheduler.get());
          return instance;
        }

        /**
         * All wiring happens once, here. Every inject() call on this component reuses the same
         * memoized presenter and ports.
         */
        private LostItemComponentImpl(LostItemComponent.Module module) {
          initialize(module);
        }
      }

      /**
       * Graph for PriceDetailActivity. Apart from the parent's ride-detail state interactor,
       * everything comes from the module.
       */
      private final class PriceDetailComponentImpl implements PriceDetailComponent {
        private Provider<PriceDetailListAdapter> providePriceDetailListAdapter$app_prodReleaseProvider;

        private Provider<PriceDetailPresenter> priceDetailPresenterProvider;

        private Provider<fr.melvania.feature.history.home.past.detail.price.In> provideIn$app_prodReleaseProvider;

        private Provider<fr.melvania.feature.history.home.past.detail.price.Out> provideOut$app_prodReleaseProvider;

        private void initialize(final PriceDetailComponent.Module module) {
          Preconditions.checkNotNull(module);
          // Memoized, so the presenter and the activity (through injectAdapter) get the same
          // adapter instance.
          this.providePriceDetailListAdapter$app_prodReleaseProvider =
              DoubleCheck.provider(
                  PriceDetailComponent_Module_ProvidePriceDetailListAdapter$app_prodReleaseFactory
                      .create(module));
          // Must follow the adapter assignment it reads.
          this.priceDetailPresenterProvider =
              DoubleCheck.provider(
                  PriceDetailPresenter_Factory.create(
                      RideDetailComponentImpl.this.rideDetailStateInteractorProvider,
                      providePriceDetailListAdapter$app_prodReleaseProvider));
          this.provideIn$app_prodReleaseProvider =
              DoubleCheck.provider(
                  PriceDetailComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                      module, priceDetailPresenterProvider));
          this.provideOut$app_prodReleaseProvider =
              DoubleCheck.provider(
                  PriceDetailComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                      module, priceDetailPresenterProvider));
        }

        @Override
        public void inject(PriceDetailActivity target) {
          injectPriceDetailActivity(target);
        }

        /**
         * The adapter is injected last. Because it is memoized, it is the instance the presenter
         * already holds if the presenter was built through the ports above.
         */
        private PriceDetailActivity injectPriceDetailActivity(PriceDetailActivity instance) {
          SwiprActivity_MembersInjector.injectInputs(instance, provideIn$app_prodReleaseProvider.get());
          SwiprActivity_MembersInjector.injectOutputs(instance, provideOut$app_prodReleaseProvider.get());
          SwiprActivity_MembersInjector.injectPresenter(instance, priceDetailPresenterProvider.get());
          PriceDetailActivity_MembersInjector.injectAdapter(instance, providePriceDetailListAdapter$app_prodReleaseProvider.get());
          return instance;
        }

        private PriceDetailComponentImpl(PriceDetailComponent.Module module) {
          initialize(module);
        }
      }

      /**
       * Graph for PastDetailActivity. The receipt interactor takes both the io and main schedulers
       * from the app component.
       */
      private final class PastDetailComponentImpl implements PastDetailComponent {
        private Provider<GatherRideReceiptInteractor> provideGatherRideReceiptInteractor$app_prodReleaseProvider;

        private Provider<PastRideDetailTracker> providePastDetailTracker$app_prodReleaseProvider;

        private Provider<PastDetailPresenter> pastDetailPresenterProvider;

        private Provider<fr.melvania.feature.history.home.past.detail.ride.In> provideIn$app_prodReleaseProvider;

        private Provider<fr.melvania.feature.history.home.past.detail.ride.Out> provideOut$app_prodReleaseProvider;

        private void initialize(final PastDetailComponent.Module module) {
          Preconditions.checkNotNull(module);
          // Reads the parent's history repository and ride provider, which must already be set
          // when this component is built.
          this.provideGatherRideReceiptInteractor$app_prodReleaseProvider =
              DoubleCheck.provider(
                  PastDetailComponent_Module_ProvideGatherRideReceiptInteractor$app_prodReleaseFactory
                      .create(
                          module,
                          RideDetailComponentImpl.this.rideHistoryRepositoryProvider,
                          DaggerAppComponent.this.riderFetchedDataBus,
                          RideDetailComponentImpl.this.providesRideProvider,
                          DaggerAppComponent.this.ioScheduler,
                          DaggerAppComponent.this.mainScheduler));
          this.providePastDetailTracker$app_prodReleaseProvider =
              DoubleCheck.provider(
                  PastDetailComponent_Module_ProvidePastDetailTracker$app_prodReleaseFactory.create(
                      module, DaggerAppComponent.this.torvelixAnalytics));
          // Needs the receipt interactor and tracker assigned above. configManager comes straight
          // from the app component.
          this.pastDetailPresenterProvider =
              DoubleCheck.provider(
                  PastDetailPresenter_Factory.create(
                      provideGatherRideReceiptInteractor$app_prodReleaseProvider,
                      RideDetailComponentImpl.this.rideDetailStateInteractorProvider,
                      providePastDetailTracker$app_prodReleaseProvider,
                      DaggerAppComponent.this.configManager));
          // Both ports share the memoized presenter, so In, Out and the injected presenter are one
          // object.
          this.provideIn$app_prodReleaseProvider =
              DoubleCheck.provider(
                  PastDetailComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                      module, pastDetailPresenterProvider));
          this.provideOut$app_prodReleaseProvider =
              DoubleCheck.provider(
                  PastDetailComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                      module, pastDetailPresenterProvider));
        }

        @Override
        public void inject(PastDetailActivity target) {
          injectPastDetailActivity(target);
        }

        private PastDetailActivity injectPastDetailActivity(PastDetailActivity instance) {
          SwiprActivity_MembersInjector.injectInputs(instance, provideIn$app_prodReleaseProvider.get());
          SwiprActivity_MembersInjector.injectOutputs(instance, provideOut$app_prodReleaseProvider.get());
          SwiprActivity_MembersInjector.injectPresenter(instance, pastDetailPresenterProvider.get());
          // The activity receives the app-wide main scheduler provider's value directly. This
          // component holds no scheduler provider of its own.
          PastDetailActivity_MembersInjector.injectScheduler(instance, DaggerAppComponent.this.mainScheduler.get());
          return instance;
        }

        private PastDetailComponentImpl(PastDetailComponent.Module module) {
          initialize(module);
        }
      }
    }

    /**
     * Profile graph. Its providers use the enclosing user component's userInteractorProvider and
     * the app-wide connector, analytics and schedulers.
     */
    private final class ProfileComponentImpl implements ProfileComponent {
      private Provider<ConcurInteractor> concurInteractorProvider;

      private Provider<ProfileRepository> profileRepositoryProvider;

      private Provider<UpdatePersonalProfileInteractor> updatePersonalProfileInteractorProvider;

      private Provider<PersonalProfileComponent.Builder> personalProfileComponentBuilderProvider;

      private Provider<ProfessionalProfileComponent.Builder> professionalProfileComponentBuilderProvider;

      private Provider<ConcurRepository> provideConcurRepositoryProvider;

      private Provider<ConcurTracker> provideConcurTrackerProvider;

      private ProfileComponent_Module_ProvideProfessionalProfileInteractorFactory
          provideProfessionalProfileInteractorProvider;

      /**
       * Only fields are declared here and nothing assigns them, so every field stays null.
       */
      private final class ProfessionalProfileComponentImpl implements ProfessionalProfileComponent {
        private Provider<ViewGroup> providesRootViewProvider;

        private Provider<ServiceAdapterImpl> serviceAdapterImplProvider;

        private Provider<ServiceAdapter> provideServiceAdapter$app_prodReleaseProvider;

        private Provider<ServiceInterface> provideServiceInterface$app_prodReleaseProvider;

        private Provider<ProfileTracker> providesProfileTrackerProvider;

        private Provider<ProfessionalProfilePresenter> presenterProvider;

        private Provider<fr.melvania.presentation.user.profile.view.professional.In> provideInPortProvider;

        private Provider<fr.melvania.presentation.user.profile.view.professional.Out> provideOutPortProvider;

        private Provider<ProfessionalProfileViewHolder> providesProfileEditComponentProvider;
      }

      /**
       * profileRepositoryProvider must be assigned before the two interactors that read it (the
       * personal update and the professional one).
       */
      private void initialize(final ProfileComponent.Module module) {
        Preconditions.checkNotNull(module);
        // Memoized, so getConcurInteractor() returns the same instance for the life of this
        // component.
        this.concurInteractorProvider =
            DoubleCheck.provider(
                ProfileComponent_Module_ProvideConcurInteractorFactory.create(
                    module,
                    DaggerAppComponent.this.configManager,
                    DaggerAppComponent.this.userStateManager));
        // This is the one place in the file that uses the rx-package scheduler rather than the
        // io.reactivex ones.
        this.profileRepositoryProvider =
            DoubleCheck.provider(
                ProfileComponent_Module_ProvideProfileRepositoryFactory.create(
                    module,
                    DaggerAppComponent.this.retrofitConnector,
                    DaggerAppComponent.this.rxScheduler));
        // userInteractorProvider is the enclosing UserComponentImpl's field, reached through the
        // inner-class link.
        this.updatePersonalProfileInteractorProvider =
            DoubleCheck.provider(
                ProfileComponent_Module_ProvideUpdatePersonalProfileInteractorFactory.create(
                    module,
                    userInteractorProvider,
                    profileRepositoryProvider,
                    DaggerAppComponent.this.ioScheduler,
                    DaggerAppComponent.this.mainScheduler));
        // No caching: every get() returns a new builder, so each resulting subcomponent is
        // independent.
        this.personalProfileComponentBuilderProvider = new Provider<PersonalProfileComponent.Builder>() {
          @Override
          public PersonalProfileComponent.Builder get() {
            return new PersonalProfileComponentBuilder();
          }
        };
        this.professionalProfileComponentBuilderProvider = new Provider<ProfessionalProfileComponent.Builder>() {
          @Override
          public ProfessionalProfileComponent.Builder get() {
            return new ProfessionalProfileComponentBuilder();
          }
        };
        // The Concur repository and tracker below depend only on the module and app-wide
        // providers, so their position among the other assignments does not matter.
        this.provideConcurRepositoryProvider =
            DoubleCheck.provider(
                ProfileComponent_Module_ProvideConcurRepositoryFactory.create(
                    module, DaggerAppComponent.this.retrofitConnector));
        this.provideConcurTrackerProvider =
            DoubleCheck.provider(
                ProfileComponent_Module_ProvideConcurTrackerFactory.create(
                    module, DaggerAppComponent.this.torvelixAnalytics));
        // Not wrapped in DoubleCheck, so each get() goes back to the factory.
        this.provideProfessionalProfileInteractorProvider =
            ProfileComponent_Module_ProvideProfessionalProfileInteractorFactory.create(
                module,
                userInteractorProvider,
                profileRepositoryProvider,
                DaggerAppComponent.this.ioScheduler);
      }

      /**
       * Each call builds a new subcomponent. Nothing is cached, so callers that need one shared
       * graph must keep the returned object themselves.
       */
      @Override
      public ProfileViewComponent getProfileViewComponent(ProfileViewComponent.Module module) {
        return new ProfileViewComponentImpl(module);
      }

      @Override
      public ConcurComponent getConcurListComponent(ConcurComponent.Module module) {
        return new ConcurComponentImpl(module);
      }

      @Override
      public ProfessionalFormComponent createProfessionalFormComponent(ProfessionalFormComponent.Module module) {
        return new ProfessionalFormComponentImpl(module);
      }

      /**
       * Returns the memoized instance, the same object on every call.
       */
      @Override
      public ConcurInteractor getConcurInteractor() {
        return concurInteractorProvider.get();
      }

      /**
       * A null module fails in initialize() with NullPointerException, and the component is never
       * usable.
       */
      private ProfileComponentImpl(ProfileComponent.Module module) {
        initialize(module);
      }
    }
  }
}
