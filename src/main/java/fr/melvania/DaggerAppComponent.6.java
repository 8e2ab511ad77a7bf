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
import fr.melvania.data.order.OrderModule_ProvideOrderRepository$app_prodReleaseFactory;
import fr.melvania.data.order.entity.QuotationMapper_Factory;
import fr.melvania.data.payment.PaymentRepositoryModule;
import fr.melvania.data.payment.PaymentRepositoryModule_ProvidePaymentRepositoryFactory;
import fr.melvania.data.place.PlaceModule;
import fr.melvania.data.place.PlaceModule_ProvidePlaceRepositoryFactory;
import fr.melvania.data.ride.RideRepositoryModule;
import fr.melvania.data.ride.RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory;
import fr.melvania.data.ride.entity.RideMapper_Factory;
import fr.melvania.domain.common.mapper.PaginatedMapper_Factory;
import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.common.utils.ApplicationSettingsImpl;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.common.utils.TimeZoneCalendarProvider;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsReader;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.history.upcoming.detail.OrderProfileSwitchInteractor;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.databus.LoggedRiderDataBus;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.order.OrderModule;
import fr.melvania.domain.order.OrderModule_ProvideGetPriceInteractor$app_prodReleaseFactory;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.payment.interactor.DeletePaymentInteractor;
import fr.melvania.domain.payment.interactor.ThreeDSecureInteractor;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.RideModule;
import fr.melvania.domain.ride.RideModule_ProvideCancelRideInteractor$app_prodReleaseFactory;
import fr.melvania.domain.ride.RideModule_ProvideEditBookingInteractor$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailActivity;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailActivity_MembersInjector;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailComponent;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailComponent_Module_ProvideOrderProfileSwitchInteractor$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailComponent_Module_ProvidePriceMapper$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailComponent_Module_ProvideUpComingDetailPresenter$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailComponent_Module_ProvideUpComingRideDetailTracker$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailPresenter;
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerComponent;
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerComponent_Module_ProvideParent$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerComponent_Module_ProvidePresenter$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerPresenter;
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerViewHolder;
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerViewHolder_Factory;
import fr.melvania.feature.history.home.upcoming.detail.profile.OrderProfileSwitchComponent;
import fr.melvania.feature.history.home.upcoming.detail.profile.OrderProfileSwitchComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.profile.OrderProfileSwitchComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.profile.OrderProfileSwitchComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.profile.OrderProfileSwitchPresenter;
import fr.melvania.feature.history.home.upcoming.detail.profile.OrderProfileSwitchPresenter_Factory;
import fr.melvania.feature.history.home.upcoming.detail.profile.OrderProfileSwitchViewHolder;
import fr.melvania.feature.history.home.upcoming.detail.profile.OrderProfileSwitchViewHolder_Factory;
import fr.melvania.presentation.common.tools.BackgroundStateHolder;
import fr.melvania.presentation.common.tracking.SegmentIdentifier;
import fr.melvania.presentation.common.tracking.UpComingRideDetailTracker;
import fr.melvania.presentation.common.viewmodel.PriceMapper;
import fr.melvania.presentation.payment.detail.PaymentDetailComponent;
import fr.melvania.presentation.payment.detail.PaymentDetailPresenter;
import fr.melvania.presentation.payment.threedsecure.ThreeDSecureActivity;
import fr.melvania.presentation.payment.threedsecure.ThreeDSecureComponent;
import fr.melvania.presentation.payment.threedsecure.ThreeDSecureComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.payment.threedsecure.ThreeDSecureComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.payment.threedsecure.ThreeDSecureComponent_Module_ProvideThree3DSecureInteractorFactory;
import fr.melvania.presentation.payment.threedsecure.ThreeDSecurePresenter;
import fr.melvania.presentation.payment.threedsecure.ThreeDSecurePresenter_Factory;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;

import javax.inject.Provider;

/**
 * Root of the object graph. Nested components read these provider fields through
 * DaggerAppComponent.this when they initialize. So the fields must be assigned before any nested
 * component is built, and reassigning one later does not reach components that already exist.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<UserStateManager> userStateManager;

  private Provider<io.reactivex.Scheduler> ioScheduler;

  private Provider<io.reactivex.Scheduler> mainScheduler;

  private Provider<RiderFetchedDataBus> riderFetchedDataBus;

  private Provider<LoggedRiderDataBus> loggedRiderDataBus;

  private AppModule_ProvideImageLoaderFactory imageLoaderFactory;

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

  private Provider<ApplicationSettingsImpl> applicationSettingsImpl;

  private Provider<ApplicationSettings> applicationSettings;

  private Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider;

  private Provider<ConfigManager> configManager;

  private Provider<BackgroundStateHolder> backgroundStateHolder;

  private Provider<RetrofitConnector> retrofitConnector;

  /**
   * One instance per user scope. Its nested components capture it through UserComponentImpl.this,
   * so they share its providers, such as userInteractorProvider, instead of building their own.
   */
  private final class UserComponentImpl implements UserComponent {
    private PlaceModule placeModule;

    private AuthRepositoryModule_ProvideAuthRepositoryFactory provideAuthRepositoryProvider;

    private IdentityModule_ProvideIdentityRepositoryFactory provideIdentityRepositoryProvider;

    private Provider<UserInteractor> userInteractorProvider;

    private Provider<UserCoordinator> getCoordinatorProvider;

    private PlaceModule_ProvidePlaceRepositoryFactory providePlaceRepositoryProvider;

    private Provider<RiderPlacesInteractor> riderPlacesInteractorProvider;

    private Provider<OrderStateInteractor> orderStateInteractorProvider;

    /**
     * Graph for one upcoming ride detail screen. Everything wrapped in DoubleCheck below is
     * created once per instance of this class. Everything else is rebuilt on each get().
     */
    private final class UpComingDetailComponentImpl implements UpComingDetailComponent {
      private OrderModule orderModule;

      /**
       * Fully qualified because two classes named OrderModule are used here. This one comes from
       * the data package, and the field above comes from the domain package.
       */
      private fr.melvania.data.order.OrderModule orderDataModule;

      private RideModule rideModule;

      private RideRepositoryModule rideRepositoryModule;

      private QuotationMapper_Factory quotationMapperFactory;

      private OrderModule_ProvideOrderRepository$app_prodReleaseFactory provideOrderRepositoryProvider;

      private OrderModule_ProvideGetPriceInteractor$app_prodReleaseFactory provideGetPriceInteractorProvider;

      private RideMapper_Factory rideMapperFactory;

      private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory provideRideRepositoryProvider;

      private RideModule_ProvideCancelRideInteractor$app_prodReleaseFactory provideCancelRideInteractorProvider;

      private RideModule_ProvideEditBookingInteractor$app_prodReleaseFactory provideEditBookingInteractorProvider;

      private Provider<OrderProfileSwitchInteractor> provideOrderProfileSwitchInteractorProvider;

      private Provider<UpComingRideDetailTracker> provideUpComingRideDetailTrackerProvider;

      private Provider<PriceMapper> providePriceMapperProvider;

      private Provider<UpComingDetailPresenter> provideUpComingDetailPresenterProvider;

      /**
       * In and Out are also fully qualified because each screen package declares its own In and
       * Out types.
       */
      private Provider<fr.melvania.feature.history.home.upcoming.detail.In> provideInProvider;

      private Provider<fr.melvania.feature.history.home.upcoming.detail.Out> provideOutProvider;

      /**
       * Order matters. Each factory stores the provider passed to it at creation time, so a field
       * must be assigned before it appears as an argument further down. Moving a line up would
       * hand a factory a null provider, which only fails on the first get().
       */
      private void initialize(UpComingDetailComponent.Module module) {
        // The caller's module is mandatory and is rejected with an exception before any provider
        // is built. The other modules are created here and cannot be supplied from outside.
        Preconditions.checkNotNull(module);
        this.orderModule = new OrderModule();
        this.orderDataModule = new fr.melvania.data.order.OrderModule();
        // Not wrapped in DoubleCheck, so nothing here caches the mapper. Each repository built
        // from this factory gets its own mapper.
        this.quotationMapperFactory = QuotationMapper_Factory.create(RiderMapper_Factory.create());
        this.provideOrderRepositoryProvider =
            OrderModule_ProvideOrderRepository$app_prodReleaseFactory.create(
                orderDataModule, DaggerAppComponent.this.retrofitConnector, quotationMapperFactory);
        // Unscoped, so every get() builds a new price interactor on top of a new order repository.
        // Only the presenter below keeps one alive, because the presenter is cached.
        this.provideGetPriceInteractorProvider =
            OrderModule_ProvideGetPriceInteractor$app_prodReleaseFactory.create(
                orderModule,
                provideOrderRepositoryProvider,
                DaggerAppComponent.this.riderFetchedDataBus,
                DaggerAppComponent.this.ioScheduler,
                DaggerAppComponent.this.mainScheduler);
        this.rideModule = new RideModule();
        this.rideRepositoryModule = new RideRepositoryModule();
        // Reuses the same quotation mapper factory as the order repository, so both code paths map
        // quotations with the same logic.
        this.rideMapperFactory =
            RideMapper_Factory.create(quotationMapperFactory, DaggerAppComponent.this.timeZoneCalendarProvider);
        this.provideRideRepositoryProvider =
            RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory.create(
                rideRepositoryModule,
                DaggerAppComponent.this.retrofitConnector,
                rideMapperFactory,
                PaginatedMapper_Factory.create());
        this.provideCancelRideInteractorProvider =
            RideModule_ProvideCancelRideInteractor$app_prodReleaseFactory.create(
                rideModule,
                provideRideRepositoryProvider,
                DaggerAppComponent.this.riderFetchedDataBus,
                DaggerAppComponent.this.userStateManager,
                DaggerAppComponent.this.ioScheduler,
                DaggerAppComponent.this.mainScheduler);
        this.provideEditBookingInteractorProvider =
            RideModule_ProvideEditBookingInteractor$app_prodReleaseFactory.create(
                rideModule,
                provideRideRepositoryProvider,
                DaggerAppComponent.this.ioScheduler,
                DaggerAppComponent.this.mainScheduler);
        // Cached so that the presenter, orderProfileSwitchInteractor(), and the presenter in every
        // OrderProfileSwitchComponentImpl all see one interactor instance within this component.
        this.provideOrderProfileSwitchInteractorProvider =
            DoubleCheck.provider(
                UpComingDetailComponent_Module_ProvideOrderProfileSwitchInteractor$app_prodReleaseFactory.create(
                    module,
                    DaggerAppComponent.this.riderFetchedDataBus,
                    DaggerAppComponent.this.loggedRiderDataBus));
        this.provideUpComingRideDetailTrackerProvider =
            DoubleCheck.provider(
                UpComingDetailComponent_Module_ProvideUpComingRideDetailTracker$app_prodReleaseFactory.create(
                    module, DaggerAppComponent.this.torvelixAnalytics));
        this.providePriceMapperProvider =
            DoubleCheck.provider(
                UpComingDetailComponent_Module_ProvidePriceMapper$app_prodReleaseFactory.create(
                    module, UserComponentImpl.this.userInteractorProvider, DaggerAppComponent.this.context));
        // Cached, which is what lets In, Out and the activity below all refer to one presenter.
        // Without DoubleCheck, each of them would get a separate presenter and its events would
        // not reach the others.
        this.provideUpComingDetailPresenterProvider =
            DoubleCheck.provider(
                UpComingDetailComponent_Module_ProvideUpComingDetailPresenter$app_prodReleaseFactory.create(
                    module,
                    DaggerAppComponent.this.context,
                    provideGetPriceInteractorProvider,
                    provideCancelRideInteractorProvider,
                    provideEditBookingInteractorProvider,
                    provideOrderProfileSwitchInteractorProvider,
                    DaggerAppComponent.this.riderFetchedDataBus,
                    provideUpComingRideDetailTrackerProvider,
                    DaggerAppComponent.this.timeZoneCalendarProvider,
                    providePriceMapperProvider));
        // Built on the cached presenter provider, so this In wraps the same presenter that is
        // injected into the activity.
        this.provideInProvider =
            DoubleCheck.provider(
                UpComingDetailComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                    module, provideUpComingDetailPresenterProvider));
        this.provideOutProvider =
            DoubleCheck.provider(
                UpComingDetailComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                    module, provideUpComingDetailPresenterProvider));
      }

      /**
       * Injects the fields in a fixed order: base activity members first, then the screen-specific
       * ones. Repeated calls on the same component hand out the same In, Out and presenter. The
       * two builders, however, are new objects on every call.
       */
      private UpComingDetailActivity injectUpComingDetailActivity(UpComingDetailActivity activity) {
        SwiprActivity_MembersInjector.injectIn(activity, provideInProvider.get());
        SwiprActivity_MembersInjector.injectOut(activity, provideOutProvider.get());
        SwiprActivity_MembersInjector.injectPresenter(activity, provideUpComingDetailPresenterProvider.get());
        // A new builder on each injection means a sub-component cannot be built until the activity
        // sets its module. build() throws if the module is still missing.
        UpComingDetailActivity_MembersInjector.injectOrderProfileSwitchBuilder(
            activity, new OrderProfileSwitchComponentBuilder());
        UpComingDetailActivity_MembersInjector.injectDatePickerBuilder(activity, new DatePickerComponentBuilder());
        UpComingDetailActivity_MembersInjector.injectAppInjector(activity, DaggerAppComponent.this.appInjector.get());
        UpComingDetailActivity_MembersInjector.injectScheduler(activity, DaggerAppComponent.this.mainScheduler.get());
        return activity;
      }

      @Override
      public OrderProfileSwitchInteractor orderProfileSwitchInteractor() {
        // Returns the same cached instance the presenter received, not a new interactor.
        return provideOrderProfileSwitchInteractorProvider.get();
      }

      @Override
      public void inject(UpComingDetailActivity activity) {
        injectUpComingDetailActivity(activity);
      }

      /**
       * Only the enclosing user component can construct this, which ties its lifetime to that user
       * scope.
       */
      private UpComingDetailComponentImpl(UpComingDetailComponent.Module module) {
        initialize(module);
      }

      /**
       * One date picker graph per build() call. Its view holder, presenter, In and Out are cached
       * per instance, so two build() calls give two independent pickers.
       */
      private final class DatePickerComponentImpl implements DatePickerComponent {
        private Provider<ViewGroup> getParentViewProvider;

        private Provider<DatePickerPresenter> datePickerPresenterProvider;

        private Provider<fr.melvania.feature.history.home.upcoming.detail.datepicker.In> in;

        private Provider<fr.melvania.feature.history.home.upcoming.detail.datepicker.Out> out;

        private Provider<DatePickerViewHolder> datePickerViewHolderProvider;

        /**
         * Presenter must be assigned before in and out, and all four before the view holder, since
         * each factory stores the providers passed to it.
         */
        private void initialize(DatePickerComponentBuilder builder) {
          getParentViewProvider =
              DoubleCheck.provider(
                  DatePickerComponent_Module_ProvideParent$app_prodReleaseFactory.create(builder.module));
          datePickerPresenterProvider =
              DoubleCheck.provider(
                  DatePickerComponent_Module_ProvidePresenter$app_prodReleaseFactory.create(
                      builder.module, DaggerAppComponent.this.timeZoneCalendarProvider));
          in =
              DoubleCheck.provider(
                  DatePickerComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                      builder.module, datePickerPresenterProvider));
          out =
              DoubleCheck.provider(
                  DatePickerComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                      builder.module, datePickerPresenterProvider));
          // The view holder takes the same cached presenter that in and out wrap, so input and
          // output stay on one presenter.
          datePickerViewHolderProvider =
              DoubleCheck.provider(
                  DatePickerViewHolder_Factory.create(
                      getParentViewProvider, in, out, datePickerPresenterProvider));
        }

        @Override
        public DatePickerViewHolder viewHolder() {
          // Repeated calls return the same view holder for this component instance.
          return datePickerViewHolderProvider.get();
        }

        private DatePickerComponentImpl(DatePickerComponentBuilder builder) {
          initialize(builder);
        }
      }

      /**
       * Holds the module that supplies the parent view. The module is required and may be set more
       * than once; the last value wins.
       */
      private final class DatePickerComponentBuilder implements DatePickerComponent.Builder {
        private DatePickerComponent.Module module;

        @Override
        public DatePickerComponent build() {
          // Fails at build time rather than on the first get(), so a missing module is reported
          // where the component is created.
          if (module == null) {
            throw new IllegalStateException(DatePickerComponent.Module.class.getCanonicalName() + " must be set");
          }
          return new DatePickerComponentImpl(this);
        }

        @Override
        public DatePickerComponent.Builder module(DatePickerComponent.Module module) {
          setModule(module);
          return this;
        }

        /**
         * A null module is rejected here with an exception, so build() can only fail for a module
         * that was never set.
         */
        public DatePickerComponentBuilder setModule(DatePickerComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }

      /**
       * One profile switch graph per build() call. Its presenter uses the interactor cached in the
       * enclosing upcoming detail component, so every instance shares that interactor with the
       * detail screen.
       */
      private final class OrderProfileSwitchComponentImpl implements OrderProfileSwitchComponent {
        private Provider<ViewGroup> getRootViewProvider;

        private Provider<OrderProfileSwitchPresenter> orderProfileSwitchPresenterProvider;

        private Provider<fr.melvania.feature.history.home.upcoming.detail.profile.In> in;

        private Provider<fr.melvania.feature.history.home.upcoming.detail.profile.Out> out;

        private Provider<OrderProfileSwitchViewHolder> orderProfileSwitchViewHolderProvider;

        /**
         * Order matters for the same reason as in the other initialize methods. The root view and
         * presenter come first because later factories store their providers.
         */
        private void initialize(OrderProfileSwitchComponentBuilder builder) {
          getRootViewProvider =
              DoubleCheck.provider(
                  OrderProfileSwitchComponent_Module_ProvideRootView$app_prodReleaseFactory.create(builder.module));
          orderProfileSwitchPresenterProvider =
              DoubleCheck.provider(
                  OrderProfileSwitchPresenter_Factory.create(
                      UpComingDetailComponentImpl.this.provideOrderProfileSwitchInteractorProvider,
                      DaggerAppComponent.this.imageLoaderFactory));
          in =
              DoubleCheck.provider(
                  OrderProfileSwitchComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                      builder.module, orderProfileSwitchPresenterProvider));
          out =
              DoubleCheck.provider(
                  OrderProfileSwitchComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                      builder.module, orderProfileSwitchPresenterProvider));
          // Receives the app-wide main scheduler directly from the root component, not through
          // this component's module.
          orderProfileSwitchViewHolderProvider =
              DoubleCheck.provider(
                  OrderProfileSwitchViewHolder_Factory.create(
                      DaggerAppComponent.this.mainScheduler,
                      getRootViewProvider,
                      in,
                      out,
                      orderProfileSwitchPresenterProvider));
        }

        @Override
        public OrderProfileSwitchViewHolder viewHolder() {
          return orderProfileSwitchViewHolderProvider.get();
        }

        private OrderProfileSwitchComponentImpl(OrderProfileSwitchComponentBuilder builder) {
          initialize(builder);
        }
      }

      /**
       * Same contract as the date picker builder: the module is required, a null module is
       * rejected, and the last one set is used.
       */
      private final class OrderProfileSwitchComponentBuilder implements OrderProfileSwitchComponent.Builder {
        private OrderProfileSwitchComponent.Module module;

        @Override
        public OrderProfileSwitchComponent build() {
          if (module == null) {
            throw new IllegalStateException(
                OrderProfileSwitchComponent.Module.class.getCanonicalName() + " must be set");
          }
          return new OrderProfileSwitchComponentImpl(this);
        }

        @Override
        public OrderProfileSwitchComponent.Builder module(OrderProfileSwitchComponent.Module module) {
          setModule(module);
          return this;
        }

        public OrderProfileSwitchComponentBuilder setModule(OrderProfileSwitchComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }
    }

    /**
     * Graph for one 3-D Secure screen. The interactor, presenter, In and Out are each cached per
     * instance.
     */
    private final class ThreeDSecureComponentImpl implements ThreeDSecureComponent {
      private Provider<ThreeDSecureInteractor> getThreeDSecureInteractorProvider;

      private Provider<ThreeDSecurePresenter> threeDSecurePresenterProvider;

      private Provider<fr.melvania.presentation.payment.threedsecure.In> inProvider;

      private Provider<fr.melvania.presentation.payment.threedsecure.Out> outProvider;

      /**
       * The module is mandatory and is checked before any provider is built. The interactor must
       * be created first because the presenter factory stores its provider.
       */
      private void initialize(ThreeDSecureComponent.Module module) {
        Preconditions.checkNotNull(module);
        getThreeDSecureInteractorProvider =
            DoubleCheck.provider(
                ThreeDSecureComponent_Module_ProvideThree3DSecureInteractorFactory.create(module));
        threeDSecurePresenterProvider =
            DoubleCheck.provider(
                ThreeDSecurePresenter_Factory.create(getThreeDSecureInteractorProvider));
        inProvider =
            DoubleCheck.provider(
                ThreeDSecureComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                    module, threeDSecurePresenterProvider));
        outProvider =
            DoubleCheck.provider(
                ThreeDSecureComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                    module, threeDSecurePresenterProvider));
      }

      /**
       * In, Out and the presenter all resolve to the same cached presenter for this component
       * instance.
       */
      private ThreeDSecureActivity injectThreeDSecureActivity(
          ThreeDSecureActivity threeDSecureActivity) {
        SwiprActivity_MembersInjector.injectIn(threeDSecureActivity, inProvider.get());
        SwiprActivity_MembersInjector.injectOut(threeDSecureActivity, outProvider.get());
        SwiprActivity_MembersInjector.injectPresenter(threeDSecureActivity, threeDSecurePresenterProvider.get());
        return threeDSecureActivity;
      }

      @Override
      public void inject(ThreeDSecureActivity threeDSecureActivity) {
        injectThreeDSecureActivity(threeDSecureActivity);
      }

      @Override
      public ThreeDSecureInteractor threeDSecureInteractor() {
        // Returns the instance the presenter already holds, so callers and the screen act on one
        // interactor.
        return getThreeDSecureInteractorProvider.get();
      }

      private ThreeDSecureComponentImpl(ThreeDSecureComponent.Module module) {
        initialize(module);
      }
    }

    /**
     * Graph for the payment detail screen. The payment identifier is supplied as a String provider
     * next to the repositories and the delete interactor.
     */
    private final class PaymentDetailComponentImpl implements PaymentDetailComponent {
      private PaymentRepositoryModule paymentRepositoryModule;

      private PaymentRepositoryModule_ProvidePaymentRepositoryFactory
          providePaymentRepositoryProvider;

      private IdentityModule_ProvideIdentityRepositoryFactory provideIdentityRepositoryProvider;

      private Provider<DeletePaymentInteractor> deletePaymentInteractorProvider;

      private Provider<String> getPaymentId;

      private Provider<PaymentDetailPresenter> paymentDetailPresenter;

      private Provider<fr.melvania.presentation.payment.detail.In> in;

      private Provider<fr.melvania.presentation.payment.detail.Out> out;
    }
  }
}
