package fr.melvania;

import android.content.Context;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.data.order.entity.QuotationMapper_Factory;
import fr.melvania.data.payment.PaymentRepositoryModule;
import fr.melvania.data.place.PlaceModule;
import fr.melvania.data.place.PlaceModule_ProvidePlaceRepositoryFactory;
import fr.melvania.data.product.ProductRepositoryModule;
import fr.melvania.data.quotation.QuotationModule;
import fr.melvania.data.ride.RideRepositoryModule;
import fr.melvania.data.ride.RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory;
import fr.melvania.data.ride.entity.RideMapper_Factory;
import fr.melvania.data.route.RouteRepositoryModule;
import fr.melvania.domain.common.utils.ApplicationSettingsImpl;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.domain.home.AppRatingRepository;
import fr.melvania.domain.home.HomeInteractor;
import fr.melvania.domain.home.ProductTypeSelector;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.order.RideReferenceSelector;
import fr.melvania.domain.order.interactor.ProductDetailInteractor;
import fr.melvania.domain.order.interactor.SelectedRideProfileRetriever;
import fr.melvania.domain.order.tracker.OrderConfigurationTracker;
import fr.melvania.domain.order.tracker.ProductDetailTracker;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.product.PickupLocationDataManager;
import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.RideModule;
import fr.melvania.presentation.common.tracking.DrawerTracker;
import fr.melvania.presentation.common.tracking.SegmentIdentifier;
import fr.melvania.presentation.home.map.ModalVeilBehavior;
import fr.melvania.presentation.home.map.home.HomeComponent;
import fr.melvania.presentation.home.order.OrderComponent;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent;
import fr.melvania.presentation.home.order.order.OrderConfigurationCoordinator;
import fr.melvania.presentation.home.order.order.OrderConfigurationCoordinatorImpl;
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractor;
import fr.melvania.presentation.home.order.order.OrderConfigurationPresenter;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageComponent;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent;
import fr.melvania.presentation.home.order.product.ProductPickerAdapter;
import fr.melvania.presentation.home.order.product.ProductPickerCoordinator;
import fr.melvania.presentation.home.order.product.ProductPickerCoordinatorImpl;
import fr.melvania.presentation.home.order.product.ProductPickerInteractor;
import fr.melvania.presentation.home.order.product.ProductPickerInterface;
import fr.melvania.presentation.home.order.product.ProductPickerPresenter;
import fr.melvania.presentation.home.order.product.ProductPickerTracker;
import fr.melvania.presentation.home.order.product.ProductPickerViewHolder;
import fr.melvania.presentation.home.order.product.ProductViewComponent;
import fr.melvania.presentation.home.order.product.ProductViewComponent_Module_ProvideAdapterFactory;
import fr.melvania.presentation.home.order.product.ProductViewComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.product.ProductViewComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.product.ProductViewComponent_Module_ProvideProductPickerCoordinatorFactory;
import fr.melvania.presentation.home.order.product.ProductViewComponent_Module_ProvideProductPickerInteractorFactory;
import fr.melvania.presentation.home.order.product.ProductViewComponent_Module_ProvideProductPickerInterfaceFactory;
import fr.melvania.presentation.home.order.product.ProductViewComponent_Module_ProvideProductViewHolderFactory;
import fr.melvania.presentation.home.order.product.ProductViewComponent_Module_ProvideTrackerFactory;
import fr.melvania.presentation.home.order.product_detail.ProductDetailAdapter;
import fr.melvania.presentation.home.order.product_detail.ProductDetailComponent;
import fr.melvania.presentation.home.order.product_detail.ProductDetailComponent_Module_ProvideAdapterFactory;
import fr.melvania.presentation.home.order.product_detail.ProductDetailComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.product_detail.ProductDetailComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.product_detail.ProductDetailComponent_Module_ProvideProductDetailHolderFactory;
import fr.melvania.presentation.home.order.product_detail.ProductDetailComponent_Module_ProvideProductDetailInteractorFactory;
import fr.melvania.presentation.home.order.product_detail.ProductDetailComponent_Module_ProvideProductDetailTrackerFactory;
import fr.melvania.presentation.home.order.product_detail.ProductDetailCoordinatorImpl;
import fr.melvania.presentation.home.order.product_detail.ProductDetailPresenter;
import fr.melvania.presentation.home.order.product_detail.ProductDetailViewHolder;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerAdapter;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerAdapterImpl;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerCoordinatorImpl;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerInteractor;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerInterface;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerPresenter;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerTracker;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerViewHolder;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent;
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent;
import fr.melvania.presentation.home.order.search.SearchComponent;
import fr.melvania.presentation.home.product.ProductMarkerManager;
import fr.melvania.presentation.map.MapActionResolverComponent$Module;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Root of the object graph. It holds the app-wide providers, such as the analytics, main
 * scheduler, auth cache and settings, that every nested component below reads through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Analytics> segmentAnalytics;
    private AuthRepositoryModule authRepositoryModule;
    private IdentityModule identityModule;
    private AppModule appModule;
    private AdvertisingModule advertisingModule;
    private Provider<SegmentIdentifier> segmentIdentifier;
    private Provider<Context> context;
    private Provider<LocationManager> locationManager;
    private Provider<ExternalTool> externalTool;
    private Provider<ExternalTool> secondaryExternalTool;
    private Provider<ExternalTool> tertiaryExternalTool;
    private Provider<ApplicationSettingsImpl> applicationSettingsImpl;
    private Provider<io.reactivex.Scheduler> mainScheduler;
    private Provider<AuthCache> authCache;
    private Provider<com.torvelix.pratik.analytics.Analytics> appAnalytics;

    /**
     * Each nested component is an inner, non-static class, so an instance can read its enclosing
     * component's providers directly. Those outer fields must already be assigned before a child
     * component is built.
     */
    private final class UserComponentImpl implements UserComponent {
        private Provider<RiderPlacesInteractor> riderPlacesInteractor;
        private Provider<OrderStateInteractor> orderStateInteractor;
        private Provider<UserInteractor> userInteractor;
        private PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory;
        private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryFactory;
        private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryFactory;
        private Provider<UserCoordinator> userCoordinator;
        private PlaceModule placeModule;

        /**
         * Reached only through a UserComponentImpl instance. Its modalVeilBehavior provider is
         * shared by every product view built below it.
         */
        private final class HomeComponentImpl implements HomeComponent {
            private Provider<ModalVeilBehavior> modalVeilBehavior;
            private Provider<HomeInteractor> homeInteractor;
            private Provider<ProductMarkerManager> productMarkerManager;
            private QuotationMapper_Factory quotationMapperFactory;
            private RideMapper_Factory rideMapperFactory;
            private Provider<DrawerTracker> drawerTracker;
            private Provider<AppRatingRepository> appRatingRepository;
            private Provider<Observable<Rider>> riderObservable;
            private MapActionResolverComponent$Module mapActionResolverModule;
            private PaymentRepositoryModule paymentRepositoryModule;
            private Provider<PhoneCallInteractor> phoneCallInteractor;
            private RideRepositoryModule rideRepositoryModule;
            private RideModule rideModule;
            private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory rideRepositoryFactory;

            /**
             * Holds the order-level providers, productTypeSelector and pickupLocationDataManager.
             * The product picker and product detail components below use these same instances
             * rather than building their own.
             */
            private final class OrderComponentImpl implements OrderComponent {
                private Provider<SearchComponent.Builder> searchBuilder;
                private Provider<OrderConfigurationComponent.Builder> orderConfigurationBuilder;
                private ProductRepositoryModule productRepositoryModule;
                private Provider<RideReferenceSelector> rideReferenceSelector;
                private Provider<OutsideCoverageComponent.Builder> outsideCoverageBuilder;
                private Provider<FavouriteComponent.Builder> favouriteBuilder;
                private Provider<OrderMigrationComponent.Builder> orderMigrationBuilder;
                private RouteRepositoryModule routeRepositoryModule;
                private Provider<OrderComponent> orderComponent;
                private Provider<MissingLocationComponent.Builder> missingLocationBuilder;
                private QuotationModule quotationModule;
                private Provider<ConfirmPickupComponent.Builder> confirmPickupBuilder;
                private Provider<SelectedRideProfileRetriever> selectedRideProfileRetriever;
                private Provider<PickupLocationDataManager> pickupLocationDataManager;
                private Provider<ProductTypeSelector> productTypeSelector;

                /**
                 * The configuration screen component. Every ProductViewComponent it builds reaches
                 * the order and home providers through its enclosing instances.
                 */
                private final class OrderConfigurationComponentImpl implements OrderConfigurationComponent {
                    private Provider<ProductViewComponent.Builder> productViewBuilder;
                    private Provider<PaymentSelectorComponent.Builder> paymentSelectorBuilder;
                    private Provider<OrderConfigurationCoordinator> orderConfigurationCoordinator;
                    private Provider<RideReferenceComponent.Builder> rideReferenceBuilder;
                    private Provider<OrderConfigurationTracker> orderConfigurationTracker;
                    private Provider<ScheduleViewComponent.Builder> scheduleViewBuilder;
                    private Provider<RideProfilePickerComponent.Builder> rideProfilePickerBuilder;
                    private Provider<OrderConfigurationInteractor> orderConfigurationInteractor;
                    private Provider<OrderConfigurationComponent> orderConfigurationComponent;
                    private Provider<OrderConfigurationCoordinatorImpl> orderConfigurationCoordinatorImpl;
                    private Provider<OrderConfigurationPresenter> orderConfigurationPresenter;

                    /**
                     * One instance per built ProductViewComponent. Every DoubleCheck provider here
                     * caches for the life of that instance only, so two product views never share
                     * a coordinator, adapter or view holder.
                     */
                    private final class ProductViewComponentImpl implements ProductViewComponent {
                        private Provider<ProductPickerCoordinatorImpl> productPickerCoordinatorImpl;
                        private Provider<ProductViewComponent> productViewComponent;
                        private Provider<ProductPickerPresenter> productPickerPresenter;
                        private Provider<ProductPickerCoordinator> productPickerCoordinator;
                        private Provider<ProductPickerAdapter> productPickerAdapter;
                        private Provider<ProductPickerTracker> productPickerTracker;
                        private Provider<ProductDetailComponent.Builder> productDetailBuilder;
                        private Provider<ProductPickerInterface> productPickerInterface;
                        private Provider<ProductPickerInteractor> productPickerInteractor;
                        private Provider<ProductPickerViewHolder> productPickerViewHolder;

                        /**
                         * Creates one ProductDetailComponentImpl per build() call. Calling build()
                         * twice on the same builder gives two components that share the module but
                         * hold separate cached objects.
                         */
                        private final class ProductDetailComponentBuilder implements ProductDetailComponent.Builder {
                            private ProductDetailComponent.Module productDetailModule;

                            /**
                             * Calling this again replaces the module set earlier. Only the last
                             * module given is used by build().
                             */
                            @Override
                            public ProductDetailComponent.Builder module(ProductDetailComponent.Module module) {
                                setModule(module);
                                return this;
                            }

                            /**
                             * Fails fast when no module was supplied, because every provider in
                             * the detail component is created from it.
                             */
                            @Override
                            public ProductDetailComponent build() {
                                if (productDetailModule == null) {
                                    throw new IllegalStateException(ProductDetailComponent.Module.class.getCanonicalName() + " must be set");
                                }
                                return new ProductDetailComponentImpl(this);
                            }

                            /**
                             * Rejects null right away with a NullPointerException through
                             * Preconditions.checkNotNull. That is why build() only has to test for
                             * the module never having been set.
                             */
                            public ProductDetailComponentBuilder setModule(ProductDetailComponent.Module module) {
                                this.productDetailModule = Preconditions.checkNotNull(module);
                                return this;
                            }
                        }

                        /**
                         * Detail sub-component of one product view. Its interactor and view holder
                         * depend on the order-level pickupLocationDataManager and on the app-wide
                         * main scheduler.
                         */
                        private final class ProductDetailComponentImpl implements ProductDetailComponent {
                            private Provider<ProductDetailCoordinatorImpl> productDetailCoordinatorImpl;
                            private Provider<ProductDetailViewHolder> productDetailViewHolder;
                            private Provider<ProductDetailAdapter> productDetailAdapter;
                            private Provider<ProductDetailComponent> productDetailComponent;
                            private Provider<ProductDetailTracker> productDetailTracker;
                            private Provider<ProductDetailPresenter> productDetailPresenter;
                            private Provider<ProductDetailInteractor> productDetailInteractor;

                            /**
                             * Returns the same cached view holder on every call for this component
                             * instance.
                             */
                            @Override
                            public ProductDetailViewHolder viewHolder() {
                                return productDetailViewHolder.get();
                            }

                            @Override
                            public ProductDetailCoordinatorImpl coordinator() {
                                return productDetailCoordinatorImpl.get();
                            }

                            @Override
                            public ProductDetailInteractor interactor() {
                                return productDetailInteractor.get();
                            }

                            /**
                             * Order matters. Each factory captures the provider field values at
                             * the moment it is created, so a provider must be assigned before any
                             * later line passes it on. If two lines were swapped, a factory would
                             * capture null and fail on its first get().
                             */
                            private void initialize(final ProductDetailComponentBuilder builder) {
                                // The tracker comes first because the interactor line below passes
                                // it in.
                                this.productDetailTracker = DoubleCheck.provider(ProductDetailComponent_Module_ProvideProductDetailTrackerFactory.create(builder.productDetailModule, DaggerAppComponent.this.appAnalytics));
                                // The interactor is cached, so the presenter, the view holder and
                                // interactor() all see one shared instance.
                                this.productDetailInteractor = DoubleCheck.provider(ProductDetailComponent_Module_ProvideProductDetailInteractorFactory.create(builder.productDetailModule, this.productDetailTracker, OrderComponentImpl.this.pickupLocationDataManager, DaggerAppComponent.this.mainScheduler));
                                this.productDetailPresenter = DoubleCheck.provider(ProductDetailComponent_Module_ProvidePresenterFactory.create(builder.productDetailModule, this.productDetailInteractor));
                                this.productDetailAdapter = DoubleCheck.provider(ProductDetailComponent_Module_ProvideAdapterFactory.create(builder.productDetailModule));
                                // The view holder receives the same presenter, interactor and
                                // adapter providers used above. For example, viewHolder() and
                                // interactor() both end up with the one cached interactor.
                                this.productDetailViewHolder = DoubleCheck.provider(ProductDetailComponent_Module_ProvideProductDetailHolderFactory.create(builder.productDetailModule, DaggerAppComponent.this.mainScheduler, this.productDetailPresenter, this.productDetailInteractor, this.productDetailAdapter));
                                // Exposes this component itself as a provider, so the coordinator
                                // can pull further objects out of it. Nothing is read from it
                                // until get() is called, so creating it during construction is
                                // fine.
                                this.productDetailComponent = InstanceFactory.create(this);
                                // Assigned last because it needs productDetailComponent, which is
                                // set on the line above.
                                this.productDetailCoordinatorImpl = DoubleCheck.provider(ProductDetailComponent_Module_ProvideCoordinatorFactory.create(builder.productDetailModule, this.productDetailComponent));
                            }

                            /**
                             * All providers are wired here, but objects are only created lazily on
                             * the first accessor call.
                             */
                            private ProductDetailComponentImpl(final ProductDetailComponentBuilder builder) {
                                this.initialize(builder);
                            }
                        }

                        /**
                         * Returns the single cached coordinator for this product view, however
                         * many times it is called.
                         */
                        @Override
                        public ProductPickerCoordinatorImpl coordinator() {
                            return productPickerCoordinatorImpl.get();
                        }

                        @Override
                        public ProductPickerInteractor interactor() {
                            return productPickerInteractor.get();
                        }

                        /**
                         * Same ordering rule as in the detail component: every provider must be
                         * assigned before a later factory captures it.
                         */
                        private void initialize(final ProductViewComponentBuilder builder) {
                            // The adapter is created first because both productPickerInterface and
                            // the view holder take it. Both therefore receive the same adapter
                            // instance.
                            this.productPickerAdapter = DoubleCheck.provider(ProductViewComponent_Module_ProvideAdapterFactory.create(builder.productViewModule));
                            this.productPickerInterface = DoubleCheck.provider(ProductViewComponent_Module_ProvideProductPickerInterfaceFactory.create(builder.productViewModule, this.productPickerAdapter));
                            // Needed before the coordinator line, which hands this component to
                            // its factory.
                            this.productViewComponent = InstanceFactory.create(this);
                            // Each request yields a fresh builder for the product detail sub-component
                            this.productDetailBuilder = new Provider<ProductDetailComponent.Builder>() {
                                @Override
                                public ProductDetailComponent.Builder get() {
                                    return new ProductDetailComponentBuilder();
                                }
                            };
                            // The coordinator receives the builder provider rather than a built
                            // component. Because that provider is not cached, it can open any
                            // number of independent detail components.
                            this.productPickerCoordinatorImpl = DoubleCheck.provider(ProductViewComponent_Module_ProvideCoordinatorFactory.create(builder.productViewModule, this.productViewComponent, HomeComponentImpl.this.modalVeilBehavior, this.productDetailBuilder));
                            // Built from the cached impl provider, so the module method receives
                            // this component's single coordinator impl.
                            this.productPickerCoordinator = DoubleCheck.provider(ProductViewComponent_Module_ProvideProductPickerCoordinatorFactory.create(builder.productViewModule, this.productPickerCoordinatorImpl));
                            this.productPickerTracker = DoubleCheck.provider(ProductViewComponent_Module_ProvideTrackerFactory.create(builder.productViewModule, DaggerAppComponent.this.appAnalytics));
                            // Depends on the coordinator and the tracker, so both must be assigned
                            // above this line. The selector and the pickup data come from the
                            // enclosing order component.
                            this.productPickerInteractor = DoubleCheck.provider(ProductViewComponent_Module_ProvideProductPickerInteractorFactory.create(builder.productViewModule, this.productPickerInterface, OrderComponentImpl.this.productTypeSelector, OrderComponentImpl.this.pickupLocationDataManager, this.productPickerCoordinator, this.productPickerTracker));
                            this.productPickerPresenter = DoubleCheck.provider(ProductViewComponent_Module_ProvidePresenterFactory.create(builder.productViewModule, this.productPickerInteractor));
                            // Shares the adapter, presenter and interactor with the providers
                            // above, so the view and the interactor() accessor act on the same
                            // objects.
                            this.productPickerViewHolder = DoubleCheck.provider(ProductViewComponent_Module_ProvideProductViewHolderFactory.create(builder.productViewModule, DaggerAppComponent.this.mainScheduler, this.productPickerPresenter, this.productPickerInteractor, this.productPickerAdapter));
                        }

                        @Override
                        public ProductPickerViewHolder viewHolder() {
                            return productPickerViewHolder.get();
                        }

                        /**
                         * Wiring happens once per instance here; objects are created on the first
                         * accessor call.
                         */
                        private ProductViewComponentImpl(final ProductViewComponentBuilder builder) {
                            initialize(builder);
                        }
                    }

                    private final class RideProfilePickerComponentImpl implements RideProfilePickerComponent {
                        private Provider<RideProfilePickerInterface> rideProfilePickerInterface;
                        private Provider<fr.melvania.presentation.home.order.ride_profile.Out> rideProfileOut;
                        private Provider<RideProfilePickerCoordinatorImpl> rideProfilePickerCoordinatorImpl;
                        private Provider<RideProfilePickerInteractor> rideProfilePickerInteractor;
                        private Provider<RideProfilePickerAdapterImpl> rideProfilePickerAdapterImpl;
                        private Provider<RideProfilePickerViewHolder> rideProfilePickerViewHolder;
                        private Provider<RideProfilePickerPresenter> rideProfilePickerPresenter;
                        private Provider<RideProfilePickerAdapter> rideProfilePickerAdapter;
                        private Provider<fr.melvania.presentation.home.order.ride_profile.In> rideProfileIn;
                        private Provider<RideProfilePickerTracker> rideProfilePickerTracker;
                        private Provider<RideProfilePickerComponent> rideProfilePickerComponent;
                    }

                    /**
                     * Produces one ProductViewComponentImpl per build() call, each with its own
                     * set of cached providers.
                     */
                    private final class ProductViewComponentBuilder implements ProductViewComponent.Builder {
                        private ProductViewComponent.Module productViewModule;

                        @Override
                        public ProductViewComponent.Builder module(final ProductViewComponent.Module module) {
                            this.setModule(module);
                            return this;
                        }

                        @Override
                        public ProductViewComponent build() {
                            // Every product view provider is created from this module, so building
                            // without one is refused with an IllegalStateException.
                            if (this.productViewModule == null) {
                                throw new IllegalStateException(ProductViewComponent.Module.class.getCanonicalName() + " must be set");
                            }
                            return new ProductViewComponentImpl(this);
                        }

                        /**
                         * A null module throws a NullPointerException here, before build() is ever
                         * reached.
                         */
                        public ProductViewComponentBuilder setModule(final ProductViewComponent.Module module) {
                            this.productViewModule = Preconditions.checkNotNull(module);
                            return this;
                        }
                    }
                }
            }
        }
    }
}
