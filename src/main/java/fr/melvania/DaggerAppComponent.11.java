package fr.melvania;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.torvelix.pratik.format.NumberFormatProvider;
import com.torvelix.swipr.SwiprViewHolder_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.data.order.entity.QuotationMapper_Factory;
import fr.melvania.data.payment.PaymentRepositoryModule;
import fr.melvania.data.place.PlaceModule;
import fr.melvania.data.place.PlaceModule_ProvidePlaceRepositoryFactory;
import fr.melvania.data.ride.RideRepositoryModule;
import fr.melvania.data.ride.RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory;
import fr.melvania.data.ride.entity.RideMapper_Factory;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.core.userstate.interactor.CancelOfferInteractor;
import fr.melvania.domain.core.userstate.interactor.MarketingCampaignInteractor;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.RideModule;
import fr.melvania.feature.developersettings.ApplicationSettingsLauncher;
import fr.melvania.presentation.common.tracking.MarketingCampaignTracker;
import fr.melvania.presentation.common.tracking.PhoneSelectionTracker;
import fr.melvania.presentation.common.tracking.PhoneSelectionTracker_Factory;
import fr.melvania.presentation.home.call.select.PhoneSelectionComponent;
import fr.melvania.presentation.home.call.select.PhoneSelectionComponent_Module_ProvideDefaultPhoneNumber$app_prodReleaseFactory;
import fr.melvania.presentation.home.call.select.PhoneSelectionComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.home.call.select.PhoneSelectionComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.home.call.select.PhoneSelectionComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.presentation.home.call.select.PhoneSelectionPresenter;
import fr.melvania.presentation.home.call.select.PhoneSelectionPresenter_Factory;
import fr.melvania.presentation.home.call.select.PhoneSelectionViewHolder;
import fr.melvania.presentation.home.call.select.PhoneSelectionViewHolder_Factory;
import fr.melvania.presentation.home.canceloffer.CancelOfferComponent;
import fr.melvania.presentation.home.canceloffer.CancelOfferComponent_Module_ProvideBackgroundView$app_prodReleaseFactory;
import fr.melvania.presentation.home.canceloffer.CancelOfferComponent_Module_ProvideCancelOfferInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.home.canceloffer.CancelOfferComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.home.canceloffer.CancelOfferComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.home.canceloffer.CancelOfferComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.presentation.home.canceloffer.CancelOfferPresenter;
import fr.melvania.presentation.home.canceloffer.CancelOfferPresenter_Factory;
import fr.melvania.presentation.home.canceloffer.CancelOfferViewHolder;
import fr.melvania.presentation.home.canceloffer.CancelOfferViewHolder_Factory;
import fr.melvania.presentation.home.drawer.LeftDrawerComponent;
import fr.melvania.presentation.home.drawer.LeftDrawerComponent_Module_ProvideLeftDrawerMenuAdapter$app_prodReleaseFactory;
import fr.melvania.presentation.home.drawer.LeftDrawerComponent_Module_ProvideLeftDrawerMenuAdapterImpl$app_prodReleaseFactory;
import fr.melvania.presentation.home.drawer.LeftDrawerComponent_Module_ProvideLeftMenuInterface$app_prodReleaseFactory;
import fr.melvania.presentation.home.drawer.LeftDrawerComponent_Module_ProvideMarketingCampaignInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.home.drawer.LeftDrawerComponent_Module_ProvidePresenter$app_prodReleaseFactory;
import fr.melvania.presentation.home.drawer.LeftDrawerComponent_Module_ProvideTracker$app_prodReleaseFactory;
import fr.melvania.presentation.home.drawer.LeftDrawerComponent_Module_ProvideViewHolder$app_prodReleaseFactory;
import fr.melvania.presentation.home.drawer.LeftDrawerMenuAdapter;
import fr.melvania.presentation.home.drawer.LeftDrawerMenuAdapterImpl;
import fr.melvania.presentation.home.drawer.LeftDrawerPresenter;
import fr.melvania.presentation.home.drawer.LeftDrawerTracker;
import fr.melvania.presentation.home.drawer.LeftDrawerViewHolder;
import fr.melvania.presentation.home.drawer.LeftMenuInterface;
import fr.melvania.presentation.home.map.home.HomeComponent;
import fr.melvania.presentation.home.order.order.AddressMarker;
import fr.melvania.presentation.home.order.order.AddressMarkerComponent;
import fr.melvania.presentation.home.order.order.AddressMarkerComponent_Module_ProvideMarkerFactory;
import fr.melvania.presentation.home.product.ProductMarker;
import fr.melvania.presentation.home.product.ProductMarkerComponent;
import fr.melvania.presentation.home.product.ProductMarkerComponent_Module_ProvideMarkerFactory;
import fr.melvania.presentation.map.GoogleMapWrapperComponent;
import fr.melvania.presentation.map.MapActionResolverComponent$Module;
import fr.melvania.presentation.map.MapInitializer;
import fr.melvania.presentation.map.MapInitializerComponent;
import fr.melvania.presentation.map.MapInitializerComponent_Module_ProvideMapInitializerFactory;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Root dependency graph. Nested component implementations are inner classes, so each one reads its
 * parents' providers through the enclosing instance and lives no longer than it. A provider
 * wrapped in DoubleCheck gives one lazily created instance per component instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private AdvertisingModule advertisingModule;

  private AuthRepositoryModule authRepositoryModule;

  private IdentityModule identityModule;

  private Provider<ApplicationSettingsLauncher> applicationSettingsLauncher;

  private Provider<com.torvelix.pratik.analytics.Analytics> analytics;

  private Provider<Context> context;

  private AppModule_ProvideGlideImageLoaderFactory glideImageLoaderFactory;

  private Provider<RiderFetchedDataBus> riderFetchedDataBus;

  private Provider<io.reactivex.Scheduler> ioScheduler;

  private Provider<io.reactivex.Scheduler> mainScheduler;

  private Provider<UserStateManager> userStateManager;

  private Provider<NumberFormatProvider> numberFormatProvider;

  private Provider<RetrofitConnector> retrofitConnector;

  private Provider<ExternalTool> externalTool;

  private Provider<ExternalTool> secondaryExternalTool;

  private Provider<ExternalTool> tertiaryExternalTool;

  /**
   * User-level graph. Its providers are shared by the home components nested inside it and by
   * their subcomponents.
   */
  private final class UserComponentImpl implements UserComponent {
    private PlaceModule placeModule;

    private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryFactory;

    private Provider<UserInteractor> userInteractor;

    private Provider<UserCoordinator> userCoordinator;

    private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryFactory;

    private PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory;

    private Provider<RiderPlacesInteractor> riderPlacesInteractor;

    private Provider<OrderStateInteractor> orderStateInteractor;

    /**
     * Home-level graph. Its subcomponents read rideRepositoryFactory, phoneCallInteractor and
     * marketingCampaignTracker during their own initialize, so these must be set before any of
     * them is built.
     */
    private final class HomeComponentImpl implements HomeComponent {
      private RideRepositoryModule rideRepositoryModule;

      private MapActionResolverComponent$Module mapActionResolverModule;

      private RideModule rideModule;

      private PaymentRepositoryModule paymentRepositoryModule;

      private Provider<PhoneCallInteractor> phoneCallInteractor;

      private Provider<Observable<Rider>> riderObservable;

      private Provider<MarketingCampaignTracker> marketingCampaignTracker;

      private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory rideRepositoryFactory;

      private RideMapper_Factory rideMapperFactory;

      private QuotationMapper_Factory quotationMapperFactory;

      /**
       * Root view, default phone number and the In/Out streams are memoized for the life of this
       * component. Presenters and trackers are not.
       */
      private final class PhoneSelectionComponentImpl implements PhoneSelectionComponent {
        private Provider<String> defaultPhoneNumber;

        private Provider<ViewGroup> rootView;

        private PhoneSelectionPresenter_Factory phoneSelectionPresenterFactory;

        private Provider<fr.melvania.presentation.home.call.select.In> inEvents;

        private Provider<fr.melvania.presentation.home.call.select.Out> outEvents;

        private PhoneSelectionTracker_Factory phoneSelectionTrackerFactory;

        /**
         * Mirrors phoneSelectionPresenterFactory by hand, with the same dependencies in the same
         * order. Keep both in step when the presenter constructor changes.
         */
        private PhoneSelectionPresenter createPresenter() {
          return new PhoneSelectionPresenter(HomeComponentImpl.this.phoneCallInteractor.get(), defaultPhoneNumber.get(),
              createPhoneSelectionTracker(), DaggerAppComponent.this.mainScheduler.get());
        }

        /**
         * A new tracker per call; only the analytics instance behind it is shared.
         */
        private PhoneSelectionTracker createPhoneSelectionTracker() {
          return new PhoneSelectionTracker(DaggerAppComponent.this.analytics.get());
        }

        /**
         * Assignment order matters. Each create call captures the provider fields as they are at
         * that moment, so a provider must be assigned before anything that depends on it. Moving
         * defaultPhoneNumber or phoneSelectionTrackerFactory below the presenter factory would
         * hand it a null provider.
         */
        private void initialize(final PhoneSelectionComponentBuilder builder) {
          this.rootView = DoubleCheck.provider(PhoneSelectionComponent_Module_ProvideRootView$app_prodReleaseFactory.create(builder.module));

          this.defaultPhoneNumber = DoubleCheck.provider(PhoneSelectionComponent_Module_ProvideDefaultPhoneNumber$app_prodReleaseFactory.create(
              builder.module));

          this.phoneSelectionTrackerFactory =
              PhoneSelectionTracker_Factory.create(DaggerAppComponent.this.analytics);

          // phoneSelectionPresenterFactory is not wrapped in DoubleCheck, so every get() on it
          // builds a new PhoneSelectionPresenter. inEvents and outEvents are handed this factory
          // rather than one shared presenter instance.
          this.phoneSelectionPresenterFactory =
              PhoneSelectionPresenter_Factory.create(
                  HomeComponentImpl.this.phoneCallInteractor, this.defaultPhoneNumber, this.phoneSelectionTrackerFactory,
                  DaggerAppComponent.this.mainScheduler);

          this.inEvents =
              DoubleCheck.provider(
                  PhoneSelectionComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                      builder.module, this.phoneSelectionPresenterFactory));

          this.outEvents =
              DoubleCheck.provider(
                  PhoneSelectionComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                      builder.module, this.phoneSelectionPresenterFactory));
        }

        private PhoneSelectionViewHolder injectPhoneSelectionViewHolder(
            PhoneSelectionViewHolder instance) {
          SwiprViewHolder_MembersInjector.injectIn(instance, inEvents.get());
          SwiprViewHolder_MembersInjector.injectOut(instance, outEvents.get());
          // createPresenter() builds a fresh presenter on each injection, apart from any presenter
          // obtained through phoneSelectionPresenterFactory. inEvents and outEvents are memoized,
          // so every view holder this component produces shares them.
          SwiprViewHolder_MembersInjector.injectPresenter(instance, createPresenter());
          return instance;
        }

        @Override
        public PhoneSelectionViewHolder viewHolder() {
          // Each call builds a new view holder, but rootView is memoized, so all holders from one
          // component are created on the same ViewGroup.
          PhoneSelectionViewHolder instance = PhoneSelectionViewHolder_Factory.create(rootView.get());
          injectPhoneSelectionViewHolder(instance);
          return instance;
        }

        private PhoneSelectionComponentImpl(PhoneSelectionComponentBuilder builder) {
          initialize(builder);
        }
      }

      /**
       * Every binding here is memoized, so one component yields exactly one drawer view holder,
       * presenter and adapter.
       */
      private final class LeftDrawerComponentImpl implements LeftDrawerComponent {
        private Provider<LeftDrawerMenuAdapterImpl> leftDrawerMenuAdapterImpl;

        private Provider<LeftDrawerMenuAdapter> leftDrawerMenuAdapter;

        private Provider<LeftMenuInterface> leftMenuInterface;

        private Provider<MarketingCampaignInteractor> marketingCampaignInteractor;

        private Provider<LeftDrawerTracker> leftDrawerTracker;

        private Provider<LeftDrawerPresenter> leftDrawerPresenter;

        private Provider<LeftDrawerViewHolder> leftDrawerViewHolder;

        private void initialize(final LeftDrawerComponentBuilder builder) {
          // Created first because leftDrawerMenuAdapter and leftMenuInterface are both built from
          // this one memoized provider. The adapter and the menu interface are therefore backed by
          // the same impl instance.
          this.leftDrawerMenuAdapterImpl = DoubleCheck.provider(LeftDrawerComponent_Module_ProvideLeftDrawerMenuAdapterImpl$app_prodReleaseFactory.create(builder.module));
          this.leftDrawerMenuAdapter = DoubleCheck.provider(LeftDrawerComponent_Module_ProvideLeftDrawerMenuAdapter$app_prodReleaseFactory.create(builder.module,
              this.leftDrawerMenuAdapterImpl));
          this.leftMenuInterface = DoubleCheck.provider(LeftDrawerComponent_Module_ProvideLeftMenuInterface$app_prodReleaseFactory.create(builder.module,
              this.leftDrawerMenuAdapterImpl));
          this.marketingCampaignInteractor = DoubleCheck.provider(LeftDrawerComponent_Module_ProvideMarketingCampaignInteractor$app_prodReleaseFactory.create(builder.module,
              DaggerAppComponent.this.userStateManager));
          this.leftDrawerTracker = DoubleCheck.provider(LeftDrawerComponent_Module_ProvideTracker$app_prodReleaseFactory.create(builder.module,
              DaggerAppComponent.this.analytics));
          // The presenter draws on four levels: this component, the enclosing UserComponentImpl
          // and HomeComponentImpl, and the app component. Those outer fields are read now, so they
          // must already be assigned when this component is built.
          this.leftDrawerPresenter = DoubleCheck.provider(LeftDrawerComponent_Module_ProvidePresenter$app_prodReleaseFactory.create(builder.module, this.leftMenuInterface,
              UserComponentImpl.this.userInteractor, DaggerAppComponent.this.riderFetchedDataBus, this.marketingCampaignInteractor,
              DaggerAppComponent.this.userStateManager, HomeComponentImpl.this.marketingCampaignTracker, DaggerAppComponent.this.mainScheduler,
              this.leftDrawerTracker, DaggerAppComponent.this.numberFormatProvider, DaggerAppComponent.this.glideImageLoaderFactory));
          this.leftDrawerViewHolder = DoubleCheck.provider(LeftDrawerComponent_Module_ProvideViewHolder$app_prodReleaseFactory.create(builder.module, this.leftDrawerMenuAdapter, DaggerAppComponent.this.mainScheduler, this.leftDrawerPresenter, DaggerAppComponent.this.applicationSettingsLauncher, UserComponentImpl.this.userInteractor));
        }

        /**
         * Same instance on every call; a fresh drawer needs a new LeftDrawerComponent.
         */
        @Override
        public LeftDrawerViewHolder getViewHolder() {
          return leftDrawerViewHolder.get();
        }

        private LeftDrawerComponentImpl(LeftDrawerComponentBuilder builder) {
          initialize(builder);
        }
      }

      private final class AddressMarkerComponentImpl implements AddressMarkerComponent {
        private Provider<AddressMarker> addressMarker;

        private void initialize(final AddressMarkerComponentBuilder builder) {
          // Memoized per component, so getMarker() always returns the same AddressMarker. A second
          // marker needs a second component.
          this.addressMarker = DoubleCheck.provider(AddressMarkerComponent_Module_ProvideMarkerFactory.create(builder.module, DaggerAppComponent.this.context, DaggerAppComponent.this.mainScheduler));
        }

        @Override
        public AddressMarker getMarker() {
          return addressMarker.get();
        }

        private AddressMarkerComponentImpl(AddressMarkerComponentBuilder builder) {
          initialize(builder);
        }
      }

      private final class ProductMarkerComponentImpl implements ProductMarkerComponent {
        private Provider<ProductMarker> productMarker;

        private void initialize(final ProductMarkerComponentBuilder builder) {
          // Unlike the address marker, this one depends only on the context, not on a scheduler.
          this.productMarker =
              DoubleCheck.provider(
                  ProductMarkerComponent_Module_ProvideMarkerFactory.create(
                      builder.module, DaggerAppComponent.this.context));
        }

        @Override
        public ProductMarker getMarker() {
          return productMarker.get();
        }

        private ProductMarkerComponentImpl(ProductMarkerComponentBuilder builder) {
          initialize(builder);
        }
      }

      private final class CancelOfferComponentImpl implements CancelOfferComponent {
        private Provider<ViewGroup> rootView;

        private Provider<View> backgroundView;

        private Provider<CancelOfferInteractor> cancelOfferInteractor;

        private Provider<CancelOfferPresenter> cancelOfferPresenter;

        private Provider<fr.melvania.presentation.home.canceloffer.In> cancelOfferIn;

        private Provider<fr.melvania.presentation.home.canceloffer.Out> cancelOfferOut;

        private Provider<CancelOfferViewHolder> cancelOfferViewHolder;

        /**
         * The interactor is bound to the enclosing HomeComponentImpl's rideRepositoryFactory as it
         * stands when this runs, and to the app-level io scheduler. The view holder gets the main
         * scheduler instead.
         */
        private void initialize(final CancelOfferComponentBuilder builder) {
          this.rootView = DoubleCheck.provider(CancelOfferComponent_Module_ProvideRootView$app_prodReleaseFactory.create(builder.module));

          this.backgroundView = DoubleCheck.provider(CancelOfferComponent_Module_ProvideBackgroundView$app_prodReleaseFactory.create(builder.module));

          // The interactor provider is stored while being handed to the presenter factory
          this.cancelOfferPresenter =
              DoubleCheck.provider(
                  CancelOfferPresenter_Factory.create(
                      this.cancelOfferInteractor = DoubleCheck.provider(
                          CancelOfferComponent_Module_ProvideCancelOfferInteractor$app_prodReleaseFactory.create(
                              builder.module, HomeComponentImpl.this.rideRepositoryFactory, DaggerAppComponent.this.ioScheduler))));

          // cancelOfferIn, cancelOfferOut and cancelOfferViewHolder all receive the same memoized
          // cancelOfferPresenter provider. Within one CancelOfferComponentImpl they therefore
          // share a single presenter instance.
          this.cancelOfferIn =
              DoubleCheck.provider(
                  CancelOfferComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                      builder.module, this.cancelOfferPresenter));

          this.cancelOfferOut =
              DoubleCheck.provider(
                  CancelOfferComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                      builder.module, this.cancelOfferPresenter));

          // Every argument is a memoized provider, so the single view holder shares its root view,
          // background view, event streams and presenter with any other consumer in this
          // component.
          this.cancelOfferViewHolder =
              DoubleCheck.provider(
                  CancelOfferViewHolder_Factory.create(
                      this.rootView,
                      this.backgroundView,
                      DaggerAppComponent.this.mainScheduler,
                      this.cancelOfferIn,
                      this.cancelOfferOut,
                      this.cancelOfferPresenter));
        }

        @Override
        public CancelOfferViewHolder getViewHolder() {
          return cancelOfferViewHolder.get();
        }

        private CancelOfferComponentImpl(CancelOfferComponentBuilder builder) {
          initialize(builder);
        }
      }

      private final class MapInitializerComponentImpl implements MapInitializerComponent {
        private Provider<MapInitializer> mapInitializer;

        private Provider<GoogleMapWrapperComponent.Builder> googleMapWrapperBuilderProvider;

        private void initialize(final MapInitializerComponentBuilder builder) {
          // Not memoized: each get() returns a new GoogleMapWrapperComponentBuilder, so successive
          // wrapper builds never share one builder's state.
          this.googleMapWrapperBuilderProvider = () -> new GoogleMapWrapperComponentBuilder();

          this.mapInitializer =
              DoubleCheck.provider(
                  MapInitializerComponent_Module_ProvideMapInitializerFactory.create(
                      builder.module,
                      DaggerAppComponent.this.context,
                      this.googleMapWrapperBuilderProvider));
        }

        @Override
        public MapInitializer getMapInitializer() {
          return mapInitializer.get();
        }

        private MapInitializerComponentImpl(MapInitializerComponentBuilder builder) {
          initialize(builder);
        }
      }

      private final class LeftDrawerComponentBuilder implements LeftDrawerComponent.Builder {
        private LeftDrawerComponent.Module module;

        /**
         * Fails fast with IllegalStateException naming the module type when no module was
         * supplied. Each successful call creates a new component with its own memoized instances,
         * all reading the same module.
         */
        @Override
        public LeftDrawerComponent build() {
          if (module == null) {
            throw new IllegalStateException(LeftDrawerComponent.Module.class.getCanonicalName()
                + " must be set");
          }
          return new LeftDrawerComponentImpl(this);
        }

        @Override
        public LeftDrawerComponent.Builder module(LeftDrawerComponent.Module module) {
          setModule(module);
          return this;
        }

        /**
         * Rejects null at once through Preconditions.checkNotNull rather than waiting for build().
         * A second call replaces the earlier module.
         */
        public LeftDrawerComponentBuilder setModule(LeftDrawerComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }

      private final class CancelOfferComponentBuilder implements CancelOfferComponent.Builder {
        private CancelOfferComponent.Module module;

        /**
         * Throws IllegalStateException if no module was set. Each call otherwise yields an
         * independent component with its own presenter and view holder.
         */
        @Override
        public CancelOfferComponent build() {
          if (module == null) {
            throw new IllegalStateException(CancelOfferComponent.Module.class.getCanonicalName()
                + " must be set");
          }
          return new CancelOfferComponentImpl(this);
        }

        @Override
        public CancelOfferComponent.Builder module(CancelOfferComponent.Module module) {
          setModule(module);
          return this;
        }

        /**
         * Null is rejected here; a later call replaces the stored module.
         */
        public CancelOfferComponentBuilder setModule(CancelOfferComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }

      private final class PhoneSelectionComponentBuilder implements PhoneSelectionComponent.Builder {
        private PhoneSelectionComponent.Module module;

        /**
         * Throws IllegalStateException without a module. Repeated calls give separate components
         * that share nothing memoized.
         */
        @Override
        public PhoneSelectionComponent build() {
          if (module == null) {
            throw new IllegalStateException(PhoneSelectionComponent.Module.class.getCanonicalName()
                + " must be set");
          }
          return new PhoneSelectionComponentImpl(this);
        }

        @Override
        public PhoneSelectionComponent.Builder module(PhoneSelectionComponent.Module module) {
          setModule(module);
          return this;
        }

        /**
         * Null is rejected here; a later call replaces the stored module.
         */
        public PhoneSelectionComponentBuilder setModule(PhoneSelectionComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }

      private final class ProductMarkerComponentBuilder implements ProductMarkerComponent.Builder {
        private ProductMarkerComponent.Module module;

        /**
         * Throws IllegalStateException without a module. Each build gives its own ProductMarker.
         */
        @Override
        public ProductMarkerComponent build() {
          if (module == null) {
            throw new IllegalStateException(ProductMarkerComponent.Module.class.getCanonicalName()
                + " must be set");
          }
          return new ProductMarkerComponentImpl(this);
        }

        @Override
        public ProductMarkerComponent.Builder module(ProductMarkerComponent.Module module) {
          setModule(module);
          return this;
        }

        /**
         * Null is rejected here; a later call replaces the stored module.
         */
        public ProductMarkerComponentBuilder setModule(ProductMarkerComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }

      private final class AddressMarkerComponentBuilder implements AddressMarkerComponent.Builder {
        private AddressMarkerComponent.Module module;

        /**
         * Throws IllegalStateException without a module. Each build gives its own AddressMarker.
         */
        @Override
        public AddressMarkerComponent build() {
          if (module == null) {
            throw new IllegalStateException(AddressMarkerComponent.Module.class.getCanonicalName()
                + " must be set");
          }
          return new AddressMarkerComponentImpl(this);
        }

        @Override
        public AddressMarkerComponent.Builder module(AddressMarkerComponent.Module module) {
          setModule(module);
          return this;
        }

        /**
         * Null is rejected here; a later call replaces the stored module.
         */
        public AddressMarkerComponentBuilder setModule(AddressMarkerComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }
    }
  }
}
