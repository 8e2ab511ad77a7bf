package fr.melvania;

import android.content.Context;
import com.melvania.core.swipr2.SwiprFragment_MembersInjector;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.address.AddressRepositoryModule_ProvideAddressRepositoryFactory;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.data.order.entity.QuotationMapper_Factory;
import fr.melvania.data.payment.PaymentRepositoryModule;
import fr.melvania.data.place.PlaceModule;
import fr.melvania.data.place.PlaceModule_ProvidePlaceRepositoryFactory;
import fr.melvania.data.product.ProductRepositoryModule;
import fr.melvania.data.product.ProductRepositoryModule_ProvideProductRepositoryFactory;
import fr.melvania.data.quotation.QuotationModule;
import fr.melvania.data.quotation.QuotationModule_ProvideQuotationRepositoryFactory;
import fr.melvania.data.ride.RideRepositoryModule;
import fr.melvania.data.ride.RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory;
import fr.melvania.data.ride.entity.RideMapper_Factory;
import fr.melvania.data.route.RouteRepositoryModule;
import fr.melvania.domain.common.mapper.PaginatedMapper_Factory;
import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.common.utils.ApplicationSettingsImpl;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.core.address.interactor.FetchFavoritesInteractor;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.location.UserReferenceLocation;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.core.userstate.UserStateRepository;
import fr.melvania.domain.home.AppRatingInteractor;
import fr.melvania.domain.home.AppRatingRepository;
import fr.melvania.domain.home.HomeInteractor;
import fr.melvania.domain.home.OrderWayPointsInteractor;
import fr.melvania.domain.home.ProductTypeSelector;
import fr.melvania.domain.home.ProductTypeSelectorImpl;
import fr.melvania.domain.home.SelectedProductTypeRetriever;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.order.BookingDateRetriever;
import fr.melvania.domain.order.BookingDateSelector;
import fr.melvania.domain.order.OrderAggregator;
import fr.melvania.domain.order.OrderAggregatorImpl;
import fr.melvania.domain.order.OrderCreator;
import fr.melvania.domain.order.OrderRepository;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.order.RideReferenceRetriever;
import fr.melvania.domain.order.RideReferenceSelector;
import fr.melvania.domain.order.interactor.RideProfileSelector;
import fr.melvania.domain.place.GetReverseGeoCoding;
import fr.melvania.domain.place.PlacesSnapper;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.product.PickupLocationDataManager;
import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.quotation.QuotationRequester;
import fr.melvania.domain.ride.RideModule;
import fr.melvania.domain.ride.interactor.SendReviewInteractor_Factory;
import fr.melvania.feature.driver_match.DriverMatchComponent;
import fr.melvania.feature.driver_match.DriverMatchComponent_Module_ProvideDriverMatchCoordinatorFactory;
import fr.melvania.feature.driver_match.DriverMatchComponent_Module_ProvideDriverMatchInteractorFactory;
import fr.melvania.feature.driver_match.DriverMatchComponent_Module_ProvideDriverMatchPresenterFactory;
import fr.melvania.feature.driver_match.DriverMatchComponent_Module_ProvideDriverMatchTrackerFactory;
import fr.melvania.feature.driver_match.DriverMatchComponent_Module_ProvideDriverMatchViewHolderFactory;
import fr.melvania.feature.driver_match.DriverMatchComponent_Module_ProvideOrderRepositoryFactory;
import fr.melvania.feature.driver_match.DriverMatchCoordinatorImpl;
import fr.melvania.feature.driver_match.DriverMatchInteractor;
import fr.melvania.feature.driver_match.DriverMatchPresenter;
import fr.melvania.feature.driver_match.DriverMatchTracker;
import fr.melvania.feature.driver_match.DriverMatchViewHolder;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent;
import fr.melvania.feature.migration_freenow.pager.OnBoardingFreeNowComponent;
import fr.melvania.feature.migration_freenow.pager.OnBoardingFreeNowComponent_Module_ProvideOnBoardingFreeNowPresenterFactory;
import fr.melvania.feature.migration_freenow.pager.OnBoardingFreeNowComponent_Module_ProvideOnBoardingFreeNowViewHolderFactory;
import fr.melvania.feature.migration_freenow.pager.OnBoardingFreeNowPresenter;
import fr.melvania.feature.migration_freenow.pager.OnBoardingFreeNowViewHolder;
import fr.melvania.feature.migration_freenow.token.Base64Codec;
import fr.melvania.feature.migration_freenow.token.ClipDataBuilder;
import fr.melvania.feature.migration_freenow.token.JsonObjectBuilder;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule;
import fr.melvania.presentation.common.tools.BackgroundStateHolder;
import fr.melvania.presentation.common.tools.ExternalToolManager;
import fr.melvania.presentation.common.tracking.DrawerTracker;
import fr.melvania.presentation.common.tracking.FragmentScreenTracker;
import fr.melvania.presentation.common.tracking.MarketingCampaignTracker;
import fr.melvania.presentation.common.tracking.SegmentIdentifier;
import fr.melvania.presentation.home.map.HomeCoordinator;
import fr.melvania.presentation.home.map.PinMarker;
import fr.melvania.presentation.home.map.PinMarkerComponent;
import fr.melvania.presentation.home.map.PinMarkerComponent_Module_ProvidePinMarkerFactory;
import fr.melvania.presentation.home.map.home.HomeComponent;
import fr.melvania.presentation.home.order.OrderComponent;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideOrderRepositoryFactory;
import fr.melvania.presentation.home.order.OrderCoordinator;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent;
import fr.melvania.presentation.home.order.order.AddressMarkerComponent;
import fr.melvania.presentation.home.order.order.AddressMarkerManager;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageComponent;
import fr.melvania.presentation.home.order.search.SearchComponent;
import fr.melvania.presentation.home.product.ProductMarkerComponent;
import fr.melvania.presentation.home.product.ProductMarkerManager;
import fr.melvania.presentation.home.ride_end.RideEndComponent;
import fr.melvania.presentation.home.ride_end.RideEndComponent_Module_ProvideRideEndPresenterFactory;
import fr.melvania.presentation.home.ride_end.RideEndPresenter;
import fr.melvania.presentation.home.ride_end.view.RideEndFragment;
import fr.melvania.presentation.home.ride_end.view.RideEndFragment_MembersInjector;
import fr.melvania.presentation.home.ride_end.view.RideEndViewState;
import fr.melvania.presentation.home.ride_end.view.RideEndViewState_Factory;
import fr.melvania.presentation.map.MapActionResolverComponent$Module;
import fr.melvania.presentation.map.MapInitializerComponent;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;

import io.reactivex.Observable;
import java.util.Set;

import javax.inject.Provider;
import torvelix.libraries.network.NetworkConnector;

import rx.Scheduler;

/**
 * Root component. The nested non-static classes form the subcomponent tree (User, then Home, then
 * MigrationFreeNow, RideEnd, DriverMatch and Order), so each one reads the providers of every
 * enclosing component through Outer.this. Those outer fields must already be assigned before an
 * inner component runs its initialize.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Scheduler> rxScheduler;

  private Provider<UserReferenceLocation> userReferenceLocation;

  private Provider<UserStateRepository> userStateRepository;

  private Provider<UserStateManager> userStateManager;

  private AddressRepositoryModule_ProvideAddressRepositoryFactory addressRepositoryFactory;

  /**
   * These are io.reactivex (RxJava 2) schedulers, unlike the rx.Scheduler in rxScheduler. The two
   * types cannot be swapped for each other.
   */
  private Provider<io.reactivex.Scheduler> ioScheduler;

  private Provider<io.reactivex.Scheduler> mainScheduler;

  private Provider<NetworkConnector> networkConnector;

  private Provider<FetchFavoritesInteractor> fetchFavoritesInteractor;

  private Provider<FragmentScreenTracker> fragmentScreenTracker;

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
   * This is a different Analytics type from the Segment one above. DriverMatch tracking is built
   * from this one only.
   */
  private Provider<com.torvelix.pratik.analytics.Analytics> torvelixAnalytics;

  private Provider<SegmentIdentifier> segmentIdentifier;

  private Provider<ExternalTool> fourthExternalToolProvider;

  private Provider<ApplicationSettingsImpl> applicationSettingsImpl;

  private Provider<ApplicationSettings> applicationSettings;

  private Provider<BackgroundStateHolder> backgroundStateHolder;

  private Provider<ExternalTool> externalToolFifth;

  private Provider<Set<ExternalTool>> externalToolSet;

  private Provider<ExternalToolManager> externalToolManager;

  private Provider<AuthCache> authCache;

  private Provider<RetrofitConnector> retrofitConnector;

  /**
   * Child of the app component. Its providers live as long as this instance, and the Home
   * components built from it share them.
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
     * Holds the ride, payment and mapper bindings that RideEnd reuses through
     * HomeComponentImpl.this. The home coordinator is also taken from here, so every RideEnd
     * component injects the one this instance provides.
     */
    private final class HomeComponentImpl implements HomeComponent {
      private RideRepositoryModule rideRepositoryModule;

      private MapActionResolverComponent$Module mapActionResolverModule;

      private RideModule rideModule;

      private PaymentRepositoryModule paymentRepositoryModule;

      private QuotationMapper_Factory quotationMapperFactory;

      private RideMapper_Factory rideMapperFactory;

      private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory
          rideRepositoryFactory;

      private Provider<PhoneCallInteractor> phoneCallInteractor;

      private Provider<HomeInteractor> homeInteractor;

      private Provider<Observable<Rider>> riderObservable;

      private Provider<AppRatingRepository> appRatingRepository;

      private Provider<AppRatingInteractor> appRatingInteractor;

      private Provider<DrawerTracker> drawerTracker;

      private Provider<MapInitializerComponent.Builder> mapInitializerBuilder;

      private Provider<AddressMarkerComponent.Builder> addressMarkerBuilder;

      private Provider<AddressMarkerManager> addressMarkerManager;

      private Provider<HomeCoordinator> homeCoordinator;

      private Provider<ProductMarkerComponent.Builder> productMarkerBuilder;

      private Provider<ProductMarkerManager> productMarkerManager;

      private Provider<MarketingCampaignTracker> marketingCampaignTracker;

      /**
       * A MigrationTokensModule-based scope whose onboarding child reads only app-level providers.
       */
      private final class MigrationFreeNowComponentImpl implements MigrationFreeNowComponent {
        private MigrationTokensModule migrationTokensModule;

        private Provider<Base64Codec> base64Codec;

        private Provider<ClipDataBuilder> clipDataBuilder;

        private Provider<JsonObjectBuilder> jsonObjectBuilder;

        /**
         * One instance per built builder. The presenter and view holder are cached per component,
         * so a second build yields a separate pair.
         */
        private final class OnBoardingFreeNowComponentImpl implements OnBoardingFreeNowComponent {
          private Provider<OnBoardingFreeNowPresenter> onBoardingPresenter;

          private Provider<OnBoardingFreeNowViewHolder> onBoardingViewHolder;

          @SuppressWarnings("unchecked")
          private void initialize(final OnBoardingFreeNowComponentBuilder builder) {
            // DoubleCheck caches the first result with thread-safe double-checked locking. The
            // presenter is created once per component and handed to the view holder below.
            this.onBoardingPresenter =
                DoubleCheck.provider(
                    OnBoardingFreeNowComponent_Module_ProvideOnBoardingFreeNowPresenterFactory.create(
                        builder.module, DaggerAppComponent.this.context));
            // Must come after onBoardingPresenter is assigned, because the factory captures the
            // provider reference at create time.
            this.onBoardingViewHolder =
                DoubleCheck.provider(
                    OnBoardingFreeNowComponent_Module_ProvideOnBoardingFreeNowViewHolderFactory.create(
                        builder.module,
                        onBoardingPresenter,
                        DaggerAppComponent.this.mainScheduler));
          }

          @Override
          public OnBoardingFreeNowViewHolder createViewHolder() {
            return onBoardingViewHolder.get();
          }

          private OnBoardingFreeNowComponentImpl(OnBoardingFreeNowComponentBuilder builder) {
            initialize(builder);
          }
        }

        /**
         * Single-use style builder. The module is the only required input.
         */
        private final class OnBoardingFreeNowComponentBuilder
            implements OnBoardingFreeNowComponent.Builder {
          private OnBoardingFreeNowComponent.Module module;

          @Override
          public OnBoardingFreeNowComponent build() {
            // An unset module fails here with IllegalStateException rather than later inside a
            // provider.
            if (module == null) {
              throw new IllegalStateException(OnBoardingFreeNowComponent.Module.class.getCanonicalName() + " must be set");
            }
            return new OnBoardingFreeNowComponentImpl(this);
          }

          @Override
          public OnBoardingFreeNowComponent.Builder module(OnBoardingFreeNowComponent.Module arg0) {
            // Delegates so that both entry points share the null check.
            withModule(arg0);
            return this;
          }

          public OnBoardingFreeNowComponentBuilder withModule(OnBoardingFreeNowComponent.Module arg0) {
            // A null module throws NullPointerException immediately and leaves the previous value
            // in place.
            Preconditions.checkNotNull(arg0);
            this.module = arg0;
            return this;
          }
        }
      }

      /**
       * The RideEnd fragment, its presenter and the review flow share one view state per component
       * instance.
       */
      private final class RideEndComponentImpl implements RideEndComponent {
        private Provider<RideEndViewState> viewStateProvider;

        private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory rideRepositoryFactory;

        private SendReviewInteractor_Factory sendReviewInteractorFactory;

        private Provider<RideEndPresenter> rideEndPresenter;

        @SuppressWarnings("unchecked")
        private void initialize(final RideEndComponent.Module module) {
          // Cached, so the fragment's injected view state and the one handed to the presenter are
          // the same object.
          this.viewStateProvider = DoubleCheck.provider(RideEndViewState_Factory.create());
          // Built from the home component's module and ride mapper, but held as a separate factory
          // here. It is not wrapped in DoubleCheck, so nothing caches the repository at this
          // level.
          this.rideRepositoryFactory =
              RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory.create(
                  HomeComponentImpl.this.rideRepositoryModule,
                  DaggerAppComponent.this.retrofitConnector,
                  HomeComponentImpl.this.rideMapperFactory,
                  PaginatedMapper_Factory.create());
          // Also not cached here. It receives the uncached repository factory above, plus app-wide
          // user state and schedulers.
          this.sendReviewInteractorFactory =
              SendReviewInteractor_Factory.create(
                  rideRepositoryFactory,
                  DaggerAppComponent.this.userStateManager,
                  DaggerAppComponent.this.ioScheduler,
                  DaggerAppComponent.this.mainScheduler);
          // The arguments reference providers assigned just above. Reordering these statements
          // would pass null fields into create.
          this.rideEndPresenter =
              DoubleCheck.provider(
                  RideEndComponent_Module_ProvideRideEndPresenterFactory.create(
                      viewStateProvider,
                      DaggerAppComponent.this.riderFetchedDataBus,
                      sendReviewInteractorFactory,
                      DaggerAppComponent.this.userStateManager,
                      UserComponentImpl.this.orderStateInteractor));
        }

        private RideEndFragment injectFragment(RideEndFragment instance) {
          // Both setters come from the SwiprFragment injector because these members belong to the
          // base fragment type. The view state is set before the presenter.
          SwiprFragment_MembersInjector.injectViewState(instance, viewStateProvider.get());
          SwiprFragment_MembersInjector.injectPresenter(instance, rideEndPresenter.get());
          // The coordinator belongs to the home scope, so it outlives this RideEnd component.
          RideEndFragment_MembersInjector.injectCoordinator(instance, HomeComponentImpl.this.homeCoordinator.get());
          return instance;
        }

        @Override
        public void inject(RideEndFragment arg0) {
          // Mutates the given fragment in place; the returned instance is dropped.
          injectFragment(arg0);
        }

        private RideEndComponentImpl(RideEndComponent.Module module) {
          initialize(module);
        }
      }

      /**
       * Presenter, view holder and the createInteractor() callers all receive one shared
       * interactor instance per component.
       */
      private final class DriverMatchComponentImpl implements DriverMatchComponent {
        private Provider<OrderRepository> orderRepository;

        private Provider<PinMarkerComponent.Builder> pinMarkerBuilder;

        private Provider<DriverMatchTracker> driverMatchTracker;

        private Provider<DriverMatchInteractor> driverMatchInteractor;

        private Provider<DriverMatchPresenter> driverMatchPresenter;

        private Provider<DriverMatchViewHolder> driverMatchViewHolder;

        private Provider<DriverMatchComponent> driverMatchComponent;

        private Provider<DriverMatchCoordinatorImpl> driverMatchCoordinator;

        @SuppressWarnings("unchecked")
        private void initialize(final DriverMatchComponent.Module module) {
          // A null module fails here with NullPointerException before any provider is built.
          Preconditions.checkNotNull(module);

          this.orderRepository =
              DoubleCheck.provider(
                  DriverMatchComponent_Module_ProvideOrderRepositoryFactory.create(
                      module, DaggerAppComponent.this.networkConnector, DaggerAppComponent.this.ioScheduler));
          // Not cached: every get() returns a fresh builder, so each pin marker component and its
          // PinMarker are independent.
          this.pinMarkerBuilder =
              new Provider<PinMarkerComponent.Builder>() {
                @Override
                public PinMarkerComponent.Builder get() {
                  return new PinMarkerComponentBuilder();
                }
              };
          // Must be assigned before the interactor below, which captures this provider.
          this.driverMatchTracker =
              DoubleCheck.provider(
                  DriverMatchComponent_Module_ProvideDriverMatchTrackerFactory.create(
                      module, DaggerAppComponent.this.torvelixAnalytics));
          // driverMatchInteractor is assigned inside the argument list, so Java evaluates it
          // before the presenter factory is created. It must stay assigned before the view holder
          // statement, which reads the field.
          this.driverMatchPresenter =
              DoubleCheck.provider(
                  DriverMatchComponent_Module_ProvideDriverMatchPresenterFactory.create(
                      module,
                      this.driverMatchInteractor =
                          DoubleCheck.provider(
                              DriverMatchComponent_Module_ProvideDriverMatchInteractorFactory.create(
                                  module,
                                  orderRepository,
                                  pinMarkerBuilder,
                                  DaggerAppComponent.this.mainScheduler,
                                  driverMatchTracker))));
          // Takes the same cached presenter and interactor as the fields above, so the view holder
          // and presenter talk to one interactor.
          this.driverMatchViewHolder =
              DoubleCheck.provider(
                  DriverMatchComponent_Module_ProvideDriverMatchViewHolderFactory.create(
                      module,
                      driverMatchPresenter,
                      driverMatchInteractor,
                      DaggerAppComponent.this.mainScheduler));
          // The coordinator receives this component itself through an instance provider.
          this.driverMatchCoordinator =
              DoubleCheck.provider(
                  DriverMatchComponent_Module_ProvideDriverMatchCoordinatorFactory.create(
                      module,
                      driverMatchComponent = InstanceFactory.<DriverMatchComponent>create((DriverMatchComponent) this)));
        }

        /**
         * Each create method returns the cached instance for this component, not a new object per
         * call.
         */
        @Override
        public DriverMatchViewHolder createViewHolder() {
          return driverMatchViewHolder.get();
        }

        @Override
        public DriverMatchCoordinatorImpl createCoordinator() {
          return driverMatchCoordinator.get();
        }

        @Override
        public DriverMatchInteractor createInteractor() {
          return driverMatchInteractor.get();
        }

        private DriverMatchComponentImpl(DriverMatchComponent.Module module) {
          initialize(module);
        }

        /**
         * One cached PinMarker per built component. Each comes from a fresh builder through
         * pinMarkerBuilder.
         */
        private final class PinMarkerComponentImpl implements PinMarkerComponent {
          private Provider<PinMarker> pinMarkerProvider;

          @SuppressWarnings("unchecked")
          private void initialize(final PinMarkerComponentBuilder builder) {
            this.pinMarkerProvider =
                DoubleCheck.provider(
                    PinMarkerComponent_Module_ProvidePinMarkerFactory.create(
                        builder.module, DaggerAppComponent.this.context));
          }

          @Override
          public PinMarker getPinMarker() {
            return pinMarkerProvider.get();
          }

          private PinMarkerComponentImpl(PinMarkerComponentBuilder builder) {
            initialize(builder);
          }
        }

        private final class PinMarkerComponentBuilder implements PinMarkerComponent.Builder {
          private PinMarkerComponent.Module module;

          @Override
          public PinMarkerComponent build() {
            // A builder without a module fails here with IllegalStateException.
            if (module == null) {
              throw new IllegalStateException(PinMarkerComponent.Module.class.getCanonicalName() + " must be set");
            }
            return new PinMarkerComponentImpl(this);
          }

          @Override
          public PinMarkerComponent.Builder setModule(PinMarkerComponent.Module arg0) {
            withModule(arg0);
            return this;
          }

          public PinMarkerComponentBuilder withModule(PinMarkerComponent.Module arg0) {
            // A null module throws NullPointerException and leaves the builder unchanged.
            Preconditions.checkNotNull(arg0);
            this.module = arg0;
            return this;
          }
        }
      }

      /**
       * Declares the order-flow bindings: repositories, quotation, aggregator, selectors and the
       * builders for the order subscreens.
       */
      private final class OrderComponentImpl implements OrderComponent {
        private ProductRepositoryModule productRepositoryModule;

        private RouteRepositoryModule routeRepositoryModule;

        private QuotationModule quotationModule;

        private OrderComponent_Module_ProvideOrderRepositoryFactory orderRepositoryFactory;

        private Provider<OrderCreator> orderCreator;

        private QuotationModule_ProvideQuotationRepositoryFactory quotationRepositoryFactory;

        private Provider<QuotationRequester> quotationRequester;

        /**
         * The implementation is kept alongside the interface-typed providers (orderAggregator, the
         * selectors and retrievers).
         */
        private Provider<OrderAggregatorImpl> orderAggregatorImpl;

        private Provider<BookingDateRetriever> bookingDateRetriever;

        private Provider<RideReferenceRetriever> rideReferenceRetriever;

        private Provider<OrderAggregator> orderAggregator;

        private Provider<RideReferenceSelector> rideReferenceSelector;

        private Provider<RideProfileSelector> rideProfileSelector;

        private Provider<BookingDateSelector> bookingDateSelector;

        private Provider<SearchComponent.Builder> searchBuilder;

        private Provider<OutsideCoverageComponent.Builder> outsideCoverageBuilder;

        private Provider<MissingLocationComponent.Builder> missingLocationBuilder;

        private Provider<FavouriteComponent.Builder> favouriteBuilder;

        private Provider<OrderConfigurationComponent.Builder> orderConfigurationBuilder;

        private Provider<ConfirmPickupComponent.Builder> confirmPickupBuilder;

        private Provider<OrderMigrationComponent.Builder> orderMigrationBuilder;

        /**
         * Declared as a Provider of this component's own type, like driverMatchComponent in
         * DriverMatch.
         */
        private Provider<OrderComponent> orderComponent;

        private Provider<OrderCoordinator> orderCoordinator;

        private ProductRepositoryModule_ProvideProductRepositoryFactory productRepositoryFactory;

        private Provider<PickupLocationDataManager> pickupLocationDataManager;

        private Provider<PlacesSnapper> placesSnapper;

        private PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory;

        private Provider<GetReverseGeoCoding> reverseGeoCoding;

        private Provider<OrderWayPointsInteractor> orderWayPointsInteractor;

        private Provider<ProductTypeSelectorImpl> productTypeSelectorImpl;

        private Provider<SelectedProductTypeRetriever> selectedProductTypeRetriever;

        private Provider<ProductTypeSelector> productTypeSelector;
      }
    }
  }
}
