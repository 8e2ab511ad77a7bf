package fr.melvania;

import android.content.Context;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.data.order.entity.QuotationMapper_Factory;
import fr.melvania.data.payment.PaymentRepositoryModule;
import fr.melvania.data.place.PlaceModule;
import fr.melvania.data.place.PlaceModule_ProvidePlaceRepositoryFactory;
import fr.melvania.data.ride.RideRepositoryModule;
import fr.melvania.data.ride.RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory;
import fr.melvania.data.ride.entity.RideMapper_Factory;
import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.common.utils.ApplicationSettingsImpl;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsReader;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.home.AppRatingInteractor;
import fr.melvania.domain.home.AppRatingRepository;
import fr.melvania.domain.home.HomeInteractor;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.RideModule;
import fr.melvania.feature.debt_settlement.DebtSettlementComponent;
import fr.melvania.feature.debt_settlement.DebtSettlementComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.feature.debt_settlement.DebtSettlementComponent_Module_ProvideDebtSettlementCoordinatorFactory;
import fr.melvania.feature.debt_settlement.DebtSettlementComponent_Module_ProvideDebtSettlementPresenterFactory;
import fr.melvania.feature.debt_settlement.DebtSettlementComponent_Module_ProvideDebtSettlementTrackerFactory;
import fr.melvania.feature.debt_settlement.DebtSettlementComponent_Module_ProvideDebtSettlementViewHolderFactory;
import fr.melvania.feature.debt_settlement.DebtSettlementCoordinator;
import fr.melvania.feature.debt_settlement.DebtSettlementCoordinatorImpl;
import fr.melvania.feature.debt_settlement.DebtSettlementPresenter;
import fr.melvania.feature.debt_settlement.DebtSettlementTracker;
import fr.melvania.feature.debt_settlement.DebtSettlementViewHolder;
import fr.melvania.feature.migration_freenow.FreeNowApp;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent_Module_ProvideFreeNowAppFactory;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent_Module_ProvideMigrationFreeNowAdapterFactory;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent_Module_ProvideMigrationFreeNowCoordinatorFactory;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent_Module_ProvideMigrationFreeNowInteractorFactory;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent_Module_ProvideMigrationFreeNowPresenterFactory;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent_Module_ProvideMigrationFreeNowViewHolderFactory;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent_Module_ProvideTrackerFactory;
import fr.melvania.feature.migration_freenow.MigrationFreeNowCoordinator;
import fr.melvania.feature.migration_freenow.MigrationFreeNowCoordinatorImpl;
import fr.melvania.feature.migration_freenow.MigrationFreeNowInteractor;
import fr.melvania.feature.migration_freenow.MigrationFreeNowPresenter;
import fr.melvania.feature.migration_freenow.MigrationFreeNowTracker;
import fr.melvania.feature.migration_freenow.MigrationFreeNowViewHolder;
import fr.melvania.feature.migration_freenow.pager.MigrationFreeNowAdapter;
import fr.melvania.feature.migration_freenow.pager.OnBoardingFreeNowComponent;
import fr.melvania.feature.migration_freenow.pager.OnBoardingFreeNowPresenter;
import fr.melvania.feature.migration_freenow.pager.OnBoardingFreeNowViewHolder;
import fr.melvania.feature.migration_freenow.token.Base64Codec;
import fr.melvania.feature.migration_freenow.token.ClipDataBuilder;
import fr.melvania.feature.migration_freenow.token.JsonObjectBuilder;
import fr.melvania.feature.migration_freenow.token.MigrationTokensCodec;
import fr.melvania.feature.migration_freenow.token.MigrationTokensManager;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule_ProvideBase64CodecFactory;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule_ProvideClipDataBuilderFactory;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule_ProvideJsonObjectBuilderFactory;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule_ProvideMigrationTokensClipboardManagerFactory;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule_ProvideMigrationTokensCodecFactory;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule_ProvidesMigrationTokensPersistFactory;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule_ProvidesMigrationTokensReaderFactory;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule_ProvidesMigrationTokensWriterFactory;
import fr.melvania.feature.migration_freenow.token.MigrationTokensPersistImpl;
import fr.melvania.feature.migration_freenow.token.MigrationTokensReader;
import fr.melvania.feature.migration_freenow.token.MigrationTokensWriter;
import fr.melvania.presentation.common.tools.BackgroundStateHolder;
import fr.melvania.presentation.common.tools.ExternalToolManager;
import fr.melvania.presentation.common.tracking.DrawerTracker;
import fr.melvania.presentation.common.tracking.MarketingCampaignTracker;
import fr.melvania.presentation.common.tracking.RatingIncitementTracker;
import fr.melvania.presentation.common.tracking.SegmentIdentifier;
import fr.melvania.presentation.home.map.HomeCoordinator;
import fr.melvania.presentation.home.map.home.HomeComponent;
import fr.melvania.presentation.home.order.order.AddressMarkerComponent;
import fr.melvania.presentation.home.order.order.AddressMarkerManager;
import fr.melvania.presentation.home.product.ProductMarkerComponent;
import fr.melvania.presentation.home.product.ProductMarkerManager;
import fr.melvania.presentation.map.GoogleMapWrapperComponent;
import fr.melvania.presentation.map.GoogleMapWrapperComponent_Module_ProvideMapWrapperFactory;
import fr.melvania.presentation.map.MapActionResolver;
import fr.melvania.presentation.map.MapActionResolverComponent$Module;
import fr.melvania.presentation.map.MapInitializer;
import fr.melvania.presentation.map.MapInitializerComponent;
import fr.melvania.presentation.map.MapWrapper;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;

import io.reactivex.Observable;
import java.util.Set;

import javax.inject.Provider;

import rx.Scheduler;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The app graph carries both rx.Scheduler and io.reactivex.Scheduler providers, so RxJava 1 and
   * RxJava 2 callers each get a scheduler of their own type.
   */
  private Provider<Scheduler> rxScheduler;
  private Provider<io.reactivex.Scheduler> ioScheduler;
  private Provider<io.reactivex.Scheduler> mainScheduler;
  private AuthRepositoryModule authRepositoryModule;
  private IdentityModule identityModule;
  private AppModule appModule;
  private AdvertisingModule advertisingModule;
  private Provider<Context> context;
  private Provider<ExternalTool> externalTool;
  private Provider<ExternalTool> secondaryExternalTool;
  private Provider<ExternalTool> tertiaryExternalTool;
  private Provider<Analytics> segmentAnalytics;
  private Provider<com.torvelix.pratik.analytics.Analytics> trackingAnalytics;
  private Provider<SegmentIdentifier> segmentIdentifier;
  private Provider<ExternalTool> fourthExternalToolProvider;
  private Provider<ApplicationSettingsReader> applicationSettingsReader;
  private Provider<ApplicationSettingsImpl> applicationSettingsImpl;
  private Provider<ApplicationSettings> applicationSettings;
  private Provider<ConfigManager> configManager;
  private Provider<BackgroundStateHolder> backgroundStateHolder;
  private Provider<ExternalTool> externalToolFifth;
  private Provider<Set<ExternalTool>> externalToolSet;
  private Provider<ExternalToolManager> externalToolManager;
  private Provider<AuthCache> authCache;
  /**
   * Subcomponents read the providers above from this enclosing instance when they initialize, so
   * these fields must be assigned before any nested component is built.
   */
  private Provider<RetrofitConnector> retrofitConnector;

  /**
   * User-scoped graph. The nested components reach its userInteractor through
   * UserComponentImpl.this, so every screen below shares that one provider.
   */
  private final class UserComponentImpl implements UserComponent {
    private PlaceModule placeModule;
    private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryFactory;
    private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryFactory;
    private Provider<UserInteractor> userInteractor;
    private Provider<UserCoordinator> userCoordinator;
    private PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory;
    private Provider<RiderPlacesInteractor> riderPlacesInteractor;
    private Provider<OrderStateInteractor> orderStateInteractor;

    /**
     * Each HomeComponentImpl owns its own set of scoped providers. Objects cached here live as
     * long as this home component does.
     */
    private final class HomeComponentImpl implements HomeComponent {
      private RideRepositoryModule rideRepositoryModule;
      private MapActionResolverComponent$Module mapActionResolverModule;
      private RideModule rideModule;
      private PaymentRepositoryModule paymentRepositoryModule;
      private QuotationMapper_Factory quotationMapperFactory;
      private RideMapper_Factory rideMapperFactory;
      private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory rideRepositoryFactory;
      private Provider<PhoneCallInteractor> phoneCallInteractor;
      private Provider<HomeInteractor> homeInteractor;
      private Provider<Observable<Rider>> riderObservable;
      private Provider<AppRatingRepository> appRatingRepository;
      private Provider<AppRatingInteractor> appRatingInteractor;
      private Provider<RatingIncitementTracker> ratingIncitementTracker;
      private Provider<DrawerTracker> drawerTracker;
      private Provider<MapInitializerComponent.Builder> mapInitializerBuilder;
      private Provider<MapActionResolver> mapActionResolver;
      private Provider<AddressMarkerComponent.Builder> addressMarkerBuilder;
      private Provider<AddressMarkerManager> addressMarkerManager;
      private Provider<HomeCoordinator> homeCoordinator;
      private Provider<ProductMarkerComponent.Builder> productMarkerBuilder;
      private Provider<ProductMarkerManager> productMarkerManager;
      private Provider<MarketingCampaignTracker> marketingCampaignTracker;

      private final class MapInitializerComponentImpl implements MapInitializerComponent {
        private Provider<GoogleMapWrapperComponent.Builder> googleMapWrapperBuilderProvider;
        private Provider<MapInitializer> mapInitializer;

        private final class GoogleMapWrapperComponentImpl implements GoogleMapWrapperComponent {
          private Provider<MapWrapper> mapWrapper;

          /**
           * DoubleCheck caches the first MapWrapper it creates, so every getMapWrapper call on
           * this component returns that same instance.
           */
          private void initialize(final GoogleMapWrapperComponentBuilder builder) {

            this.mapWrapper =
                DoubleCheck.provider(
                    GoogleMapWrapperComponent_Module_ProvideMapWrapperFactory.create(
                        builder.module));
          }

          @Override
          public MapWrapper getMapWrapper() {
            return mapWrapper.get();
          }

          /**
           * The builder has already rejected a missing module, so initialize can pass
           * builder.module on without a null check.
           */
          private GoogleMapWrapperComponentImpl(GoogleMapWrapperComponentBuilder builder) {

            initialize(builder);
          }
        }

        /**
         * Holds the module until build. One builder can build more than one component, and each
         * built component gets its own MapWrapper.
         */
        private final class GoogleMapWrapperComponentBuilder
            implements GoogleMapWrapperComponent.Builder {
          private GoogleMapWrapperComponent.Module module;

          @Override
          public GoogleMapWrapperComponent build() {
            // An unset module fails here with IllegalStateException. A null passed to setModule
            // already failed earlier with NullPointerException, through
            // Preconditions.checkNotNull.
            if (module == null) {
              throw new IllegalStateException(
                  GoogleMapWrapperComponent.Module.class.getCanonicalName()
                      + " must be set");
            }
            return new GoogleMapWrapperComponentImpl(this);
          }

          @Override
          public GoogleMapWrapperComponent.Builder setModule(
              GoogleMapWrapperComponent.Module module) {
            assignModule(module);
            return this;
          }

          /**
           * Returns the concrete builder type so that calls can chain. setModule delegates here so
           * that both paths apply the same null check.
           */
          public GoogleMapWrapperComponentBuilder assignModule(
              final GoogleMapWrapperComponent.Module module) {
            Preconditions.checkNotNull(module);
            this.module = (GoogleMapWrapperComponent.Module) module;
            return this;
          }
        }
      }

      /**
       * Same contract as the map wrapper builder: the module is required and may not be null.
       */
      private final class MapInitializerComponentBuilder
          implements MapInitializerComponent.Builder {
        private MapInitializerComponent.Module module;

        @Override
        public MapInitializerComponent build() {
          if (module == null) {
            throw new IllegalStateException(
                MapInitializerComponent.Module.class.getCanonicalName() + " must be set");
          }
          return new MapInitializerComponentImpl(this);
        }

        @Override
        public MapInitializerComponent.Builder setModule(MapInitializerComponent.Module module) {
          assignModule(module);
          return this;
        }

        public MapInitializerComponentBuilder assignModule(
            final MapInitializerComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = (MapInitializerComponent.Module) module;
          return this;
        }
      }

      private final class DebtSettlementComponentImpl implements DebtSettlementComponent {
        private Provider<DebtSettlementComponent> self;
        private Provider<DebtSettlementCoordinatorImpl> coordinatorImpl;
        private Provider<DebtSettlementCoordinator> coordinator;
        private Provider<DebtSettlementTracker> tracker;
        private Provider<DebtSettlementPresenter> presenter;
        private Provider<DebtSettlementViewHolder> viewHolder;

        /**
         * Order matters. Each factory keeps the Provider object it is given when it is created, so
         * a provider field must be assigned before any later factory that uses it. Reordering
         * these steps would hand a null provider to a factory.
         */
        private void initialize(final Module debtSettlementModule) {
          // Fails with NullPointerException before any provider exists, so a half-built component
          // is never left behind.
          Preconditions.checkNotNull(debtSettlementModule);

          // Exposes this component as a dependency, so the coordinator can refer back to the
          // component that created it. InstanceFactory always returns the same instance and never
          // builds a new one.
          this.self = InstanceFactory.create(this);
          this.coordinatorImpl =
              DoubleCheck.provider(
                  DebtSettlementComponent_Module_ProvideDebtSettlementCoordinatorFactory
                      .createFactory(
                          debtSettlementModule,
                          self));
          // The interface-typed coordinator is built from the coordinatorImpl provider.
          // getCoordinator returns the cached impl that feeds this provider.
          this.coordinator =
              DoubleCheck.provider(
                  DebtSettlementComponent_Module_ProvideCoordinatorFactory.createFactory(
                      debtSettlementModule,
                      coordinatorImpl));
          // trackingAnalytics comes from the enclosing app graph. The tracker is cached once per
          // debt settlement component.
          this.tracker =
              DoubleCheck.provider(
                  DebtSettlementComponent_Module_ProvideDebtSettlementTrackerFactory.createFactory(
                      debtSettlementModule,
                      trackingAnalytics));
          this.presenter =
              DoubleCheck.provider(
                  DebtSettlementComponent_Module_ProvideDebtSettlementPresenterFactory.createFactory(
                      debtSettlementModule, coordinator, tracker, UserComponentImpl.this.userInteractor));
          // mainScheduler is the RxJava 2 scheduler from the app graph. The view holder is built
          // last because it depends on the presenter chain above it.
          this.viewHolder =
              DoubleCheck.provider(
                  DebtSettlementComponent_Module_ProvideDebtSettlementViewHolderFactory
                      .createFactory(
                          debtSettlementModule,
                          presenter,
                          mainScheduler));
        }

        @Override
        public DebtSettlementPresenter getPresenter() {
          return presenter.get();
        }

        /**
         * Returns the concrete impl rather than the DebtSettlementCoordinator interface. Repeated
         * calls return the same cached instance.
         */
        @Override
        public DebtSettlementCoordinatorImpl getCoordinator() {
          return coordinatorImpl.get();
        }

        @Override
        public DebtSettlementViewHolder getViewHolder() {
          return viewHolder.get();
        }

        private DebtSettlementComponentImpl(Module debtSettlementModule) {

          initialize(debtSettlementModule);
        }
      }

      /**
       * Every instance of this component creates its own MigrationTokensModule, so token state is
       * never shared between two instances of it.
       */
      private final class MigrationFreeNowComponentImpl implements MigrationFreeNowComponent {
        private MigrationTokensModule tokensModule;
        private Provider<Base64Codec> base64Codec;
        private Provider<MigrationTokensCodec> tokensCodec;
        private Provider<ClipDataBuilder> clipDataBuilder;
        private Provider<JsonObjectBuilder> jsonObjectBuilder;
        private Provider<MigrationTokensPersistImpl> tokensPersist;
        private Provider<MigrationTokensWriter> tokensWriter;
        private Provider<MigrationTokensReader> tokensReader;
        private Provider<MigrationTokensManager> tokensManager;
        private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryProvider;
        private Provider<FreeNowApp> freeNowApp;
        private Provider<MigrationFreeNowComponent> self;
        private Provider<MigrationFreeNowCoordinatorImpl> coordinatorImpl;
        private Provider<MigrationFreeNowCoordinator> coordinator;
        private Provider<MigrationFreeNowTracker> tracker;
        private Provider<MigrationFreeNowInteractor> interactor;
        private Provider<MigrationFreeNowPresenter> presenter;
        private Provider<OnBoardingFreeNowComponent.Builder> onBoardingBuilderProvider;
        private Provider<MigrationFreeNowAdapter> adapter;
        private Provider<MigrationFreeNowViewHolder> viewHolder;

        /**
         * Same ordering rule as the debt settlement component: every provider has to be assigned
         * before the factories that take it are created.
         */
        private void initialize(final Module migrationFreeNowModule) {
          Preconditions.checkNotNull(migrationFreeNowModule);

          this.tokensModule = new MigrationTokensModule();
          this.base64Codec =
              DoubleCheck.provider(MigrationTokensModule_ProvideBase64CodecFactory.create(tokensModule));
          this.tokensCodec =
              DoubleCheck.provider(
                  MigrationTokensModule_ProvideMigrationTokensCodecFactory.create(
                      tokensModule, base64Codec));
          this.clipDataBuilder =
              DoubleCheck.provider(MigrationTokensModule_ProvideClipDataBuilderFactory.create(tokensModule));
          this.jsonObjectBuilder =
              DoubleCheck.provider(
                  MigrationTokensModule_ProvideJsonObjectBuilderFactory.create(tokensModule));
          // tokensWriter and tokensReader both take this one cached provider, so within this
          // component they share a single MigrationTokensPersistImpl.
          this.tokensPersist =
              DoubleCheck.provider(
                  MigrationTokensModule_ProvidesMigrationTokensPersistFactory.create(
                      tokensModule, context));
          this.tokensWriter =
              DoubleCheck.provider(
                  MigrationTokensModule_ProvidesMigrationTokensWriterFactory.create(
                      tokensModule, tokensPersist));
          this.tokensReader =
              DoubleCheck.provider(
                  MigrationTokensModule_ProvidesMigrationTokensReaderFactory.create(
                      tokensModule, tokensPersist));
          // The manager combines the codec, clip data, JSON builder, writer and reader, so it must
          // come after all of them. context is read from the app graph.
          this.tokensManager =
              DoubleCheck.provider(
                  MigrationTokensModule_ProvideMigrationTokensClipboardManagerFactory.create(
                      tokensModule,
                      context,
                      tokensCodec,
                      clipDataBuilder,
                      jsonObjectBuilder,
                      tokensWriter,
                      tokensReader));
          // Not wrapped in DoubleCheck. Each get() asks the module for a new repository rather
          // than reusing one, unlike the other providers here.
          this.authRepositoryProvider =
              AuthRepositoryModule_ProvideAuthRepositoryFactory.create(
                  DaggerAppComponent.this.authRepositoryModule, retrofitConnector, authCache);
          this.freeNowApp =
              DoubleCheck.provider(
                  MigrationFreeNowComponent_Module_ProvideFreeNowAppFactory.create(
                      migrationFreeNowModule, context));
          // As in the debt settlement component, the coordinator receives this component through a
          // provider that always returns it.
          this.self = InstanceFactory.create(this);
          this.coordinatorImpl =
              DoubleCheck.provider(
                  MigrationFreeNowComponent_Module_ProvideMigrationFreeNowCoordinatorFactory.create(
                      migrationFreeNowModule, self));
          this.coordinator =
              DoubleCheck.provider(
                  MigrationFreeNowComponent_Module_ProvideCoordinatorFactory.create(
                      migrationFreeNowModule, coordinatorImpl));
          this.tracker =
              DoubleCheck.provider(
                  MigrationFreeNowComponent_Module_ProvideTrackerFactory.create(
                      migrationFreeNowModule, trackingAnalytics));
          // The interactor is the hub of this screen. It needs the user-scoped userInteractor, the
          // token manager, auth, the app helper, the coordinator, the tracker and both RxJava 2
          // schedulers. The presenter, adapter and view holder all depend on it, so it must be
          // assigned before them.
          this.interactor =
              DoubleCheck.provider(
                  MigrationFreeNowComponent_Module_ProvideMigrationFreeNowInteractorFactory.create(
                      migrationFreeNowModule,
                      UserComponentImpl.this.userInteractor,
                      tokensManager,
                      authRepositoryProvider,
                      freeNowApp,
                      coordinator,
                      tracker,
                      mainScheduler,
                      ioScheduler));
          this.presenter =
              DoubleCheck.provider(
                  MigrationFreeNowComponent_Module_ProvideMigrationFreeNowPresenterFactory.create(
                      migrationFreeNowModule, interactor));
          // Each request gets a fresh builder for one onboarding page component.
          this.onBoardingBuilderProvider =
              new Provider<OnBoardingFreeNowComponent.Builder>() {
                @Override
                public OnBoardingFreeNowComponent.Builder get() {
                  return new OnBoardingFreeNowComponentBuilder();
                }
              };
          // The adapter is given the builder provider, not a built component, so it can create
          // onboarding page components whenever it needs them. It also shares the cached
          // interactor.
          this.adapter =
              DoubleCheck.provider(
                  MigrationFreeNowComponent_Module_ProvideMigrationFreeNowAdapterFactory.create(
                      migrationFreeNowModule, onBoardingBuilderProvider, interactor));
          // Assigned last because it depends on presenter, interactor and adapter. The presenter,
          // adapter and view holder all receive the same cached interactor instance.
          this.viewHolder =
              DoubleCheck.provider(
                  MigrationFreeNowComponent_Module_ProvideMigrationFreeNowViewHolderFactory.create(
                      migrationFreeNowModule, presenter, interactor, adapter, mainScheduler));
        }

        @Override
        public MigrationFreeNowViewHolder getViewHolder() {
          return viewHolder.get();
        }

        /**
         * Returns the cached concrete coordinator, the same instance that backs the coordinator
         * provider passed to the interactor.
         */
        @Override
        public MigrationFreeNowCoordinatorImpl getCoordinator() {
          return coordinatorImpl.get();
        }

        /**
         * The interactor is cached, so callers share it with the presenter, adapter and view
         * holder of this component.
         */
        @Override
        public MigrationFreeNowInteractor getInteractor() {
          return interactor.get();
        }

        private MigrationFreeNowComponentImpl(Module migrationFreeNowModule) {

          initialize(migrationFreeNowModule);
        }

        private final class OnBoardingFreeNowComponentImpl implements OnBoardingFreeNowComponent {
          private Provider<OnBoardingFreeNowPresenter> presenter;
          private Provider<OnBoardingFreeNowViewHolder> viewHolder;
        }
      }
    }
  }
}
