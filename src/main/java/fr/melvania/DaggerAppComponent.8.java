package fr.melvania;

import android.content.Context;
import android.view.ViewGroup;
import com.torvelix.swipr.SwiprActivity_MembersInjector;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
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
import fr.melvania.domain.common.interactor.PaginatedInteractor;
import fr.melvania.domain.common.mapper.PaginatedMapper_Factory;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.common.utils.TimeZoneCalendarProvider;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsReader;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.payment.AdyenEncrypter;
import fr.melvania.domain.payment.interactor.AddPaymentInteractor;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.RideModule;
import fr.melvania.domain.ride.RideModule_ProvideCancelRideInteractor$app_prodReleaseFactory;
import fr.melvania.domain.ride.RideModule_ProvideGetPastRidesInteractor$app_prodReleaseFactory;
import fr.melvania.domain.ride.RideModule_ProvideGetUpComingRidesInteractor$app_prodReleaseFactory;
import fr.melvania.domain.ride.model.Booking;
import fr.melvania.domain.ride.model.Ride;
import fr.melvania.feature.history.home.RidesActivity;
import fr.melvania.feature.history.home.RidesActivity_MembersInjector;
import fr.melvania.feature.history.home.RidesHistoryComponent;
import fr.melvania.feature.history.home.RidesHistoryComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.history.home.RidesHistoryComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.history.home.RidesHistoryComponent_Module_ProvideRidesInteractor$app_prodReleaseFactory;
import fr.melvania.feature.history.home.RidesHistoryComponent_Module_ProvideRidesTracker$app_prodReleaseFactory;
import fr.melvania.feature.history.home.common.adapter.BookingsOnlyPagerAdapter_Factory;
import fr.melvania.feature.history.home.common.adapter.RidesPagerAdapter_Factory;
import fr.melvania.feature.history.home.common.domain.RidesInteractor;
import fr.melvania.feature.history.home.common.presentation.RidesPresenter;
import fr.melvania.feature.history.home.common.presentation.RidesPresenter_Factory;
import fr.melvania.feature.history.home.past.list.PastListAdapter;
import fr.melvania.feature.history.home.past.list.PastListAdapter_Factory;
import fr.melvania.feature.history.home.past.list.PastListComponent;
import fr.melvania.feature.history.home.past.list.PastListComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.list.PastListComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.list.PastListComponent_Module_ProvidePaginatedInteractor$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.list.PastListComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.list.PastListPresenter;
import fr.melvania.feature.history.home.past.list.PastListPresenter_Factory;
import fr.melvania.feature.history.home.past.list.PastListViewHolder;
import fr.melvania.feature.history.home.past.list.PastListViewHolder_Factory;
import fr.melvania.feature.history.home.past.list.RideCardMapper;
import fr.melvania.feature.history.home.past.list.RideCardMapper_Factory;
import fr.melvania.feature.history.home.upcoming.list.BookingCardMapper;
import fr.melvania.feature.history.home.upcoming.list.BookingCardMapper_Factory;
import fr.melvania.feature.history.home.upcoming.list.UpComingListAdapter;
import fr.melvania.feature.history.home.upcoming.list.UpComingListAdapter_Factory;
import fr.melvania.feature.history.home.upcoming.list.UpComingListComponent;
import fr.melvania.feature.history.home.upcoming.list.UpComingListComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.list.UpComingListComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.list.UpComingListComponent_Module_ProvidePaginatedInteractor$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.list.UpComingListComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.list.UpComingListPresenter;
import fr.melvania.feature.history.home.upcoming.list.UpComingListPresenter_Factory;
import fr.melvania.feature.history.home.upcoming.list.UpComingListViewHolder;
import fr.melvania.feature.history.home.upcoming.list.UpComingListViewHolder_Factory;
import fr.melvania.presentation.common.tracking.AddPaymentTracker;
import fr.melvania.presentation.common.tracking.RidesTracker;
import fr.melvania.presentation.common.tracking.SegmentIdentifier;
import fr.melvania.presentation.payment.add.AddPaymentComponent;
import fr.melvania.presentation.payment.add.AddPaymentPresenter;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;

import javax.inject.Provider;

/**
 * Root of the injection graph. Nested components are inner classes so that they can reach these
 * shared providers through DaggerAppComponent.this. Whatever is scoped here is shared by every
 * child component built from this instance.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<UserStateManager> userStateManager;
  private Provider<io.reactivex.Scheduler> mainScheduler;
  private Provider<io.reactivex.Scheduler> ioScheduler;
  private Provider<RiderFetchedDataBus> riderFetchedDataBus;
  private Provider<AppInjector> appInjector;
  private AuthRepositoryModule authRepositoryModule;
  private IdentityModule identityModule;
  private AppModule appModule;
  private AdvertisingModule advertisingModule;
  private Provider<Context> context;
  private Provider<ExternalTool> externalTool;
  private Provider<ExternalTool> secondaryExternalTool;
  private Provider<ExternalTool> tertiaryExternalTool;
  private Provider<Analytics> segmentAnalytics;
  private Provider<com.torvelix.pratik.analytics.Analytics> torvelixAnalytics;
  private Provider<SegmentIdentifier> segmentIdentifier;
  private Provider<ExternalTool> fourthExternalToolProvider;
  private Provider<ApplicationSettingsReader> applicationSettingsReader;
  private Provider<DeepLinkInteractor> deepLinkInteractor;
  private Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider;
  private Provider<RetrofitConnector> retrofitConnector;

  /**
   * Per-user component. Its providers are visible to the rides history component and its list
   * components nested inside it.
   */
  private final class UserComponentImpl implements UserComponent {
    private PlaceModule placeModule;
    private AuthRepositoryModule_ProvideAuthRepositoryFactory provideAuthRepositoryProvider;
    private IdentityModule_ProvideIdentityRepositoryFactory provideIdentityRepositoryProvider;
    private Provider<UserInteractor> userInteractorProvider;
    private Provider<UserCoordinator> userCoordinatorProvider;
    private PlaceModule_ProvidePlaceRepositoryFactory providePlaceRepositoryProvider;
    private Provider<RiderPlacesInteractor> riderPlacesInteractorProvider;
    private Provider<OrderStateInteractor> orderStateInteractorProvider;

    /**
     * Each instance owns its own scoped rides presenter, tracker and interactor. A second instance
     * starts with fresh objects, not shared ones.
     */
    private final class RidesHistoryComponentImpl implements RidesHistoryComponent {
      private Provider<RidesInteractor> provideRidesInteractorProvider;
      private Provider<RidesTracker> ridesTrackerProvider;
      private Provider<RidesPresenter> ridesPresenterProvider;
      private Provider<fr.melvania.feature.history.home.common.presentation.In> provideInProvider;
      private Provider<fr.melvania.feature.history.home.common.presentation.Out> provideOutProvider;
      private Provider<UpComingListComponent.Builder> upComingListComponentBuilderProvider;
      private BookingsOnlyPagerAdapter_Factory bookingsOnlyPagerAdapterProvider;
      private Provider<PastListComponent.Builder> pastListComponentBuilderProvider;
      private RidesPagerAdapter_Factory ridesPagerAdapterProvider;

      /**
       * Order matters here. Each create call captures the current value of the provider fields
       * passed to it. A field read before it is assigned would be captured as null, so every
       * provider is assigned before anything that depends on it.
       */
      private void initialize(RidesHistoryComponent.Module module) {
        // Fails fast with NullPointerException on a null module, before any provider captures it.
        Preconditions.checkNotNull(module);
        // DoubleCheck memoizes the value, so the first get() builds it and later calls return the
        // same instance for the life of this component.
        provideRidesInteractorProvider = DoubleCheck.provider(
            RidesHistoryComponent_Module_ProvideRidesInteractor$app_prodReleaseFactory.create(module,
                DaggerAppComponent.this.riderFetchedDataBus, UserComponentImpl.this.userInteractorProvider));
        ridesTrackerProvider = DoubleCheck.provider(
            RidesHistoryComponent_Module_ProvideRidesTracker$app_prodReleaseFactory.create(module,
                DaggerAppComponent.this.torvelixAnalytics));
        // Scoped so that In, Out and the activity's presenter all wrap one RidesPresenter. Without
        // DoubleCheck, each of them would get its own presenter and their state would diverge.
        ridesPresenterProvider = DoubleCheck.provider(RidesPresenter_Factory.create(provideRidesInteractorProvider,
            ridesTrackerProvider, DaggerAppComponent.this.deepLinkInteractor));
        provideInProvider = DoubleCheck.provider(
            RidesHistoryComponent_Module_ProvideIn$app_prodReleaseFactory.create(module, ridesPresenterProvider));
        provideOutProvider = DoubleCheck.provider(
            RidesHistoryComponent_Module_ProvideOut$app_prodReleaseFactory.create(module, ridesPresenterProvider));
        // Returns a new builder on every get(). This lets a pager adapter build any number of
        // upcoming list components, each with its own scoped graph.
        upComingListComponentBuilderProvider = new Provider<UpComingListComponent.Builder>() {
          @Override
          public UpComingListComponent.Builder get() {
            return new UpComingListComponentBuilder();
          }
        };
        // This adapter factory is not wrapped in DoubleCheck. It is handed to the activity as a
        // provider, and each get() there builds a new adapter.
        bookingsOnlyPagerAdapterProvider = BookingsOnlyPagerAdapter_Factory.create(upComingListComponentBuilderProvider,
            DaggerAppComponent.this.context);
        // Same pattern as the upcoming builder: a fresh builder on each get(), and therefore a
        // fresh past-list graph per build().
        pastListComponentBuilderProvider = new Provider<PastListComponent.Builder>() {
          @Override
          public PastListComponent.Builder get() {
            return new PastListComponentBuilder();
          }
        };
        // Also left unscoped. Both builder providers and the context are captured here, so they
        // must already be assigned above.
        ridesPagerAdapterProvider = RidesPagerAdapter_Factory.create(pastListComponentBuilderProvider,
            upComingListComponentBuilderProvider, DaggerAppComponent.this.context);
      }

      /**
       * Calling this again on the same component injects the same In, Out and presenter instances,
       * since all three come from scoped providers.
       */
      private RidesActivity injectRidesActivity(RidesActivity activity) {
        SwiprActivity_MembersInjector.injectIn(activity, provideInProvider.get());
        SwiprActivity_MembersInjector.injectOut(activity, provideOutProvider.get());
        SwiprActivity_MembersInjector.injectPresenter(activity, ridesPresenterProvider.get());
        // Passes the provider itself, not an adapter, so the activity decides when and how often
        // adapters are created.
        RidesActivity_MembersInjector.injectBookingsOnlyPagerAdapterProvider(activity, bookingsOnlyPagerAdapterProvider);
        RidesActivity_MembersInjector.injectRidesPagerAdapterProvider(activity, ridesPagerAdapterProvider);
        RidesActivity_MembersInjector.injectUserCoordinator(activity,
            UserComponentImpl.this.userCoordinatorProvider.get());
        return activity;
      }

      @Override
      public void inject(RidesActivity activity) {
        injectRidesActivity(activity);
      }

      /**
       * Providers are wired in the constructor, so the component is complete before inject() can
       * be called.
       */
      private RidesHistoryComponentImpl(RidesHistoryComponent.Module module) {
        initialize(module);
      }

      /**
       * One instance per build() call. Its scoped presenter, adapter and view holder are shared
       * only within this instance.
       */
      private final class PastListComponentImpl implements PastListComponent {
        private Provider<ViewGroup> provideRootViewProvider;
        private Provider<PastListAdapter> pastListAdapterProvider;
        private QuotationMapper_Factory quotationMapperProvider;
        private RideMapper_Factory rideMapperProvider;
        private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory provideRideRepository$app_prodReleaseProvider;
        private RideModule_ProvideGetPastRidesInteractor$app_prodReleaseFactory provideGetPastRidesInteractor$app_prodReleaseProvider;
        private Provider<PaginatedInteractor<Ride>> providePaginatedInteractorProvider;
        private Provider<RideCardMapper> provideRideCardMapperProvider;
        private Provider<PastListPresenter> providePastListPresenterProvider;
        private Provider<fr.melvania.feature.history.home.past.list.In> provideIn$app_prodReleaseProvider;
        private Provider<fr.melvania.feature.history.home.past.list.Out> provideOut$app_prodReleaseProvider;
        private Provider<PastListViewHolder> pastListViewHolderProvider;

        /**
         * The builder has already checked that module is set and filled in default modules. Here
         * only the dependency order matters.
         */
        private void initialize(PastListComponentBuilder builder) {
          provideRootViewProvider = DoubleCheck.provider(
              PastListComponent_Module_ProvideRootView$app_prodReleaseFactory.create(builder.module));
          // Scoped so the view holder and any later requests see one adapter.
          pastListAdapterProvider = DoubleCheck.provider(PastListAdapter_Factory.create());
          // These mapper and repository factories are not scoped. Each get() builds a new chain,
          // mapper to repository to interactor.
          quotationMapperProvider = QuotationMapper_Factory.create(RiderMapper_Factory.create());
          rideMapperProvider = RideMapper_Factory.create(quotationMapperProvider,
              DaggerAppComponent.this.timeZoneCalendarProvider);
          provideRideRepository$app_prodReleaseProvider = RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory.create(
              builder.rideRepositoryModule, DaggerAppComponent.this.retrofitConnector, rideMapperProvider,
              PaginatedMapper_Factory.create());
          provideGetPastRidesInteractor$app_prodReleaseProvider = RideModule_ProvideGetPastRidesInteractor$app_prodReleaseFactory.create(
              builder.rideModule, provideRideRepository$app_prodReleaseProvider, DaggerAppComponent.this.mainScheduler,
              DaggerAppComponent.this.ioScheduler);
          // Scoping here pins one paginated interactor, so the presenter pages through a single
          // interactor instance.
          providePaginatedInteractorProvider = DoubleCheck.provider(
              PastListComponent_Module_ProvidePaginatedInteractor$app_prodReleaseFactory.create(builder.module,
                  provideGetPastRidesInteractor$app_prodReleaseProvider));
          provideRideCardMapperProvider = DoubleCheck.provider(RideCardMapper_Factory.create());
          // The single presenter behind In, Out and the view holder. Without DoubleCheck they
          // would each hold a different presenter.
          providePastListPresenterProvider = DoubleCheck.provider(PastListPresenter_Factory.create(
              providePaginatedInteractorProvider, provideRideCardMapperProvider, DaggerAppComponent.this.userStateManager));
          provideIn$app_prodReleaseProvider = DoubleCheck.provider(
              PastListComponent_Module_ProvideIn$app_prodReleaseFactory.create(builder.module,
                  providePastListPresenterProvider));
          provideOut$app_prodReleaseProvider = DoubleCheck.provider(
              PastListComponent_Module_ProvideOut$app_prodReleaseFactory.create(builder.module,
                  providePastListPresenterProvider));
          // Scoped, so viewHolder() returns the same holder on every call to this component.
          pastListViewHolderProvider = DoubleCheck.provider(PastListViewHolder_Factory.create(provideRootViewProvider,
              UserComponentImpl.this.userCoordinatorProvider, pastListAdapterProvider, provideIn$app_prodReleaseProvider,
              provideOut$app_prodReleaseProvider, providePastListPresenterProvider));
        }

        @Override
        public PastListViewHolder viewHolder() {
          return pastListViewHolderProvider.get();
        }

        private PastListComponentImpl(PastListComponentBuilder builder) {
          initialize(builder);
        }
      }

      /**
       * Only the list module is required. The ride modules have no setter here, so build() always
       * creates new ones.
       */
      private final class PastListComponentBuilder implements PastListComponent.Builder {
        private PastListComponent.Module module;
        private RideRepositoryModule rideRepositoryModule;
        private RideModule rideModule;

        @Override
        public PastListComponent build() {
          // Refuses to build without the list module, because the root view, In, Out and the
          // interactor providers all read builder.module.
          if (module == null) {
            throw new IllegalStateException(PastListComponent.Module.class.getCanonicalName()
                + " must be set");
          }
          // Defaults to a new module instance when none was set.
          if (rideRepositoryModule == null) {
            rideRepositoryModule = new RideRepositoryModule();
          }
          if (rideModule == null) {
            rideModule = new RideModule();
          }
          // The builder is passed whole, and initialize reads its fields directly. Changing fields
          // after build() has no effect on the built component, since the providers have already
          // captured them.
          return new PastListComponentImpl(this);
        }

        @Override
        public PastListComponent.Builder module(PastListComponent.Module module) {
          setModule(module);
          return this;
        }

        /**
         * Null is rejected here with NullPointerException. build() catches an unset module
         * separately with IllegalStateException.
         */
        public PastListComponentBuilder setModule(PastListComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }

      /**
       * Mirrors the past list component. The differences are that it adds a cancel interactor to
       * the presenter and passes the app injector to the view holder.
       */
      private final class UpComingListComponentImpl implements UpComingListComponent {
        private Provider<ViewGroup> provideRootViewProvider;
        private Provider<UpComingListAdapter> upComingListAdapterProvider;
        private QuotationMapper_Factory quotationMapperProvider;
        private RideMapper_Factory rideMapperProvider;
        private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory provideRideRepository$app_prodReleaseProvider;
        private RideModule_ProvideCancelRideInteractor$app_prodReleaseFactory provideCancelRideInteractor$app_prodReleaseProvider;
        private RideModule_ProvideGetUpComingRidesInteractor$app_prodReleaseFactory provideGetUpComingRidesInteractor$app_prodReleaseProvider;
        private Provider<PaginatedInteractor<Booking>> providePaginatedInteractorProvider;
        private Provider<BookingCardMapper> provideBookingCardMapperProvider;
        private Provider<UpComingListPresenter> provideUpComingListPresenterProvider;
        private Provider<fr.melvania.feature.history.home.upcoming.list.In> provideIn$app_prodReleaseProvider;
        private Provider<fr.melvania.feature.history.home.upcoming.list.Out> provideOut$app_prodReleaseProvider;
        private Provider<UpComingListViewHolder> upComingListViewHolderProvider;

        private void initialize(UpComingListComponentBuilder builder) {
          provideRootViewProvider = DoubleCheck.provider(
              UpComingListComponent_Module_ProvideRootView$app_prodReleaseFactory.create(builder.module));
          upComingListAdapterProvider = DoubleCheck.provider(UpComingListAdapter_Factory.create());
          // A separate, unscoped mapper chain. It is not shared with the past list component.
          quotationMapperProvider = QuotationMapper_Factory.create(RiderMapper_Factory.create());
          rideMapperProvider = RideMapper_Factory.create(quotationMapperProvider,
              DaggerAppComponent.this.timeZoneCalendarProvider);
          provideRideRepository$app_prodReleaseProvider = RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory.create(
              builder.rideRepositoryModule, DaggerAppComponent.this.retrofitConnector, rideMapperProvider,
              PaginatedMapper_Factory.create());
          // The repository factory is unscoped. The cancel interactor and the upcoming-rides
          // interactor therefore each pull their own repository instance.
          provideCancelRideInteractor$app_prodReleaseProvider = RideModule_ProvideCancelRideInteractor$app_prodReleaseFactory.create(
              builder.rideModule, provideRideRepository$app_prodReleaseProvider, DaggerAppComponent.this.riderFetchedDataBus,
              DaggerAppComponent.this.userStateManager, DaggerAppComponent.this.mainScheduler,
              DaggerAppComponent.this.ioScheduler);
          provideGetUpComingRidesInteractor$app_prodReleaseProvider = RideModule_ProvideGetUpComingRidesInteractor$app_prodReleaseFactory.create(
              builder.rideModule, provideRideRepository$app_prodReleaseProvider, DaggerAppComponent.this.riderFetchedDataBus,
              DaggerAppComponent.this.mainScheduler, DaggerAppComponent.this.ioScheduler);
          // One paginated interactor per component, shared by the presenter.
          providePaginatedInteractorProvider = DoubleCheck.provider(
              UpComingListComponent_Module_ProvidePaginatedInteractor$app_prodReleaseFactory.create(builder.module,
                  provideGetUpComingRidesInteractor$app_prodReleaseProvider));
          provideBookingCardMapperProvider = DoubleCheck.provider(BookingCardMapper_Factory.create());
          // The presenter is scoped, so it pulls the cancel interactor once. That interactor then
          // lives as long as the presenter.
          provideUpComingListPresenterProvider = DoubleCheck.provider(UpComingListPresenter_Factory.create(
              provideCancelRideInteractor$app_prodReleaseProvider, providePaginatedInteractorProvider,
              provideBookingCardMapperProvider, DaggerAppComponent.this.userStateManager));
          provideIn$app_prodReleaseProvider = DoubleCheck.provider(
              UpComingListComponent_Module_ProvideIn$app_prodReleaseFactory.create(builder.module,
                  provideUpComingListPresenterProvider));
          provideOut$app_prodReleaseProvider = DoubleCheck.provider(
              UpComingListComponent_Module_ProvideOut$app_prodReleaseFactory.create(builder.module,
                  provideUpComingListPresenterProvider));
          // Every provider listed here must already be assigned, because they are captured at this
          // point.
          upComingListViewHolderProvider = DoubleCheck.provider(UpComingListViewHolder_Factory.create(
              provideRootViewProvider, UserComponentImpl.this.userCoordinatorProvider, DaggerAppComponent.this.appInjector,
              upComingListAdapterProvider, provideIn$app_prodReleaseProvider, provideOut$app_prodReleaseProvider,
              provideUpComingListPresenterProvider));
        }

        @Override
        public UpComingListViewHolder viewHolder() {
          return upComingListViewHolderProvider.get();
        }

        private UpComingListComponentImpl(UpComingListComponentBuilder builder) {
          initialize(builder);
        }
      }

      /**
       * Same rules as the past list builder: the module is required, and the ride modules are
       * always created fresh.
       */
      private final class UpComingListComponentBuilder implements UpComingListComponent.Builder {
        private UpComingListComponent.Module module;
        private RideRepositoryModule rideRepositoryModule;
        private RideModule rideModule;

        @Override
        public UpComingListComponent build() {
          // Without the module, the root view and interactor providers would have no module to
          // read. The build is refused.
          if (module == null) {
            throw new IllegalStateException(UpComingListComponent.Module.class.getCanonicalName()
                + " must be set");
          }
          if (rideRepositoryModule == null) {
            rideRepositoryModule = new RideRepositoryModule();
          }
          if (rideModule == null) {
            rideModule = new RideModule();
          }
          return new UpComingListComponentImpl(this);
        }

        @Override
        public UpComingListComponent.Builder module(UpComingListComponent.Module module) {
          setModule(module);
          return this;
        }

        /**
         * Rejects null with NullPointerException. An unset module is reported by build() instead.
         */
        public UpComingListComponentBuilder setModule(UpComingListComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }
    }

    private final class AddPaymentComponentImpl implements AddPaymentComponent {
      private PaymentRepositoryModule paymentRepositoryModule;
      private PaymentRepositoryModule_ProvidePaymentRepositoryFactory providePaymentRepositoryProvider;
      private Provider<AdyenEncrypter> adyenEncrypterProvider;
      private Provider<AddPaymentInteractor> addPaymentInteractorProvider;
      private Provider<AddPaymentTracker> addPaymentTrackerProvider;
      private Provider<AddPaymentPresenter> addPaymentPresenterProvider;
      private Provider<fr.melvania.presentation.payment.add.In> addPaymentPresenterInProvider;
      private Provider<fr.melvania.presentation.payment.add.Out> addPaymentPresenterOutProvider;
    }
  }
}
