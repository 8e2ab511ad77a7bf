package fr.melvania;
import android.content.Context;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import fr.melvania.data.core.address.AddressRepositoryModule_ProvideAddressRepositoryFactory;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationDataStoreFactory;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationRepositoryFactory;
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
import fr.melvania.data.route.RouteRepositoryModule_ProvideRouteRepositoryFactory;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.core.address.interactor.FetchFavoritesInteractor;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.domain.core.location.UserReferenceLocation;
import fr.melvania.domain.home.AppRatingInteractor;
import fr.melvania.domain.home.AppRatingRepository;
import fr.melvania.domain.home.HomeInteractor;
import fr.melvania.domain.home.SelectedProductTypeRetriever;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.order.RideReferenceRetriever;
import fr.melvania.domain.order.RideReferenceSelector;
import fr.melvania.domain.order.interactor.RideProfileSelector;
import fr.melvania.domain.order.interactor.RideProfilesRetriever;
import fr.melvania.domain.order.interactor.SelectedRideProfileRetriever;
import fr.melvania.domain.order.tracker.OrderConfigurationTracker;
import fr.melvania.domain.payment.interactor.PaymentInteractor;
import fr.melvania.domain.payment.interactor.PaymentSelectorInteractor;
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.quotation.QuotationRequester;
import fr.melvania.domain.ride.RideModule;
import fr.melvania.presentation.common.tools.ExternalToolManager;
import fr.melvania.presentation.common.tracking.SegmentIdentifier;
import fr.melvania.presentation.home.map.ModalVeilBehavior;
import fr.melvania.presentation.home.map.home.HomeComponent;
import fr.melvania.presentation.home.order.OrderComponent;
import fr.melvania.presentation.home.order.OrderCoordinator;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent;
import fr.melvania.presentation.home.order.order.OrderConfigurationCoordinator;
import fr.melvania.presentation.home.order.order.OrderConfigurationCoordinatorImpl;
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractor;
import fr.melvania.presentation.home.order.order.OrderConfigurationPresenter;
import fr.melvania.presentation.home.order.order.OrderConfigurationViewHolder;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageComponent;
import fr.melvania.presentation.home.order.payment.PaymentSelectorAdapterImpl;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent_Module_ProvideInteractorFactory;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent_Module_ProvidePaymentSelectorAdapterImplFactory;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent_Module_ProvidePaymentSelectorInterfaceFactory;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent_Module_ProvidePaymentSelectorViewHolderFactory;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent_Module_ProvideTrackerFactory;
import fr.melvania.presentation.home.order.payment.PaymentSelectorCoordinatorImpl;
import fr.melvania.presentation.home.order.payment.PaymentSelectorInterface;
import fr.melvania.presentation.home.order.payment.PaymentSelectorPresenter;
import fr.melvania.presentation.home.order.payment.PaymentSelectorTracker;
import fr.melvania.presentation.home.order.payment.PaymentSelectorViewHolder;
import fr.melvania.presentation.home.order.product.ProductViewComponent;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerAdapter;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerAdapterImpl;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideInFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideOutFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideRideProfilePickerAdapterFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideRideProfilePickerAdapterImplFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideRideProfilePickerInteractorFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideRideProfilePickerInterfaceFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideRideProfilePickerPresenterFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideRideProfilePickerViewHolderFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideRideProfileTrackerFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerCoordinatorImpl;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerInteractor;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerInterface;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerPresenter;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerTracker;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerViewHolder;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceAdapter;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceAdapterInterface;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent;
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent;
import fr.melvania.presentation.home.order.search.SearchComponent;
import fr.melvania.presentation.home.product.ProductMarkerComponent;
import fr.melvania.presentation.map.MapActionResolverComponent$Module;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Root of a component hierarchy in which each nested class is a subcomponent: App, then User, then
 * Home, then Order, then OrderConfiguration, then the picker components. Inner classes reach outer
 * providers through Outer.this, so the objects of a parent scope are shared by every child built
 * from it.
 */
public final class DaggerAppComponent implements AppComponent {
	private Provider<UserReferenceLocation> userReferenceLocation;
	private AddressRepositoryModule_ProvideAddressRepositoryFactory addressRepositoryFactory;
	private Provider<io.reactivex.Scheduler> mainScheduler;
	private Provider<FetchFavoritesInteractor> fetchFavoritesInteractor;
	private AppModule_ProvideGlideImageLoaderFactory glideImageLoaderFactory;
	private AuthRepositoryModule authRepositoryModule;
	private IdentityModule identityModule;
	private AppModule appModule;
	private AdvertisingModule advertisingModule;
	private Provider<Context> context;
	private Provider<ExternalTool> externalTool;
	private Provider<ExternalTool> secondaryExternalTool;
	private Provider<ExternalTool> tertiaryExternalTool;
	private Provider<Analytics> segmentAnalytics;
	private Provider<com.torvelix.pratik.analytics.Analytics> appAnalytics;
	private Provider<SegmentIdentifier> segmentIdentifier;
	private Provider<ExternalTool> fourthExternalToolProvider;
	private Provider<ExternalToolManager> externalToolManager;
	private LocationRepositoryModule_ProvideLocationDataStoreFactory locationDataStoreFactory;
	private LocationRepositoryModule_ProvideLocationRepositoryFactory locationRepositoryFactory;
	private Provider<LocationManager> locationManager;

	/**
	 * Holds User-scoped providers. Nested components read them through UserComponentImpl.this,
	 * which ties every nested instance to one UserComponentImpl.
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
		 * Home-scoped providers. The payment interactors and modal veil behaviour here are shared
		 * by every Order and picker component created under this instance.
		 */
		private final class HomeComponentImpl implements HomeComponent {
			private RideRepositoryModule rideRepositoryModule;
			private MapActionResolverComponent$Module mapActionResolverModule;
			private RideModule rideModule;
			private PaymentRepositoryModule paymentRepositoryModule;
			private QuotationMapper_Factory quotationMapperProvider;
			private RideMapper_Factory rideMapperFactory;
			private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory provideRideRepository$app_prodReleaseFactory;
			private Provider<PhoneCallInteractor> phoneCallInteractorProvider;
			private Provider<HomeInteractor> homeInteractor;
			private Provider<Observable<Rider>> rider;
			private Provider<AppRatingRepository> appRatingRepository;
			private Provider<AppRatingInteractor> appRatingInteractorProvider;
			private Provider<ProductMarkerComponent.Builder> productMarkerComponentBuilderProvider;
			private Provider<SecondaryPaymentInteractor> secondaryPaymentInteractor;
			private Provider<PaymentInteractor> paymentInteractor;
			private Provider<ModalVeilBehavior> modalVeilBehaviorProvider;

			/**
			 * Order-scoped providers such as the quotation requester, ride profile selector and
			 * coordinators. Child components use them through OrderComponentImpl.this.
			 */
			private final class OrderComponentImpl implements OrderComponent {
				private Provider<QuotationRequester> quotationRequester;
				private Provider<RideReferenceRetriever> rideReferenceRetriever;
				private Provider<RideReferenceSelector> rideReferenceSelector;
				private Provider<RideProfileSelector> rideProfileSelector;
				private ProductRepositoryModule productRepositoryModule;
				private RouteRepositoryModule routeRepositoryModule;
				private QuotationModule quotationModule;
				private Provider<SearchComponent.Builder> searchComponentBuilderProvider;
				private Provider<OutsideCoverageComponent.Builder> outsideCoverageComponentBuilderProvider;
				private Provider<MissingLocationComponent.Builder> missingLocationComponentBuilderProvider;
				private Provider<FavouriteComponent.Builder> favouriteComponentBuilderProvider;
				private Provider<OrderConfigurationComponent.Builder> orderConfigurationComponentBuilderProvider;
				private Provider<ConfirmPickupComponent.Builder> confirmPickupComponentBuilderProvider;
				private Provider<OrderMigrationComponent.Builder> orderMigrationComponentBuilderProvider;
				private Provider<OrderComponent> provideOrderComponentProvider;
				private Provider<OrderCoordinator> orderCoordinatorProvider;
				private Provider<SelectedProductTypeRetriever> selectedProductTypeRetriever;
				private Provider<RideProfilesRetriever> rideProfilesRetriever;
				private RouteRepositoryModule_ProvideRouteRepositoryFactory routeRepositoryFactory;
				private Provider<SelectedRideProfileRetriever> selectedRideProfileRetriever;

				/**
				 * Owns the builders for the per-section components. Each picker component built
				 * here resolves its outer dependencies against this instance.
				 */
				private final class OrderConfigurationComponentImpl implements OrderConfigurationComponent {
					private Provider<OrderConfigurationComponent> orderConfigurationComponent;
					private Provider<RideReferenceComponent.Builder> rideReferenceComponentBuilderProvider;
					private Provider<PaymentSelectorComponent.Builder> paymentSelectorComponentBuilderProvider;
					private Provider<RideProfilePickerComponent.Builder> rideProfilePickerComponentBuilderProvider;
					private Provider<ProductViewComponent.Builder> productViewComponentBuilderProvider;
					private Provider<ScheduleViewComponent.Builder> scheduleViewComponentBuilderProvider;
					private Provider<OrderConfigurationCoordinatorImpl> orderConfigurationCoordinatorImpl;
					private Provider<OrderConfigurationCoordinator> orderConfigurationCoordinator;
					private Provider<OrderConfigurationInteractor> orderConfigurationInteractor;
					private Provider<OrderConfigurationTracker> orderConfigurationTracker;
					private Provider<OrderConfigurationPresenter> orderConfigurationPresenter;
					private Provider<OrderConfigurationViewHolder> orderConfigurationViewHolder;

					/**
					 * One instance per build() call. It exposes the view holder, coordinator and
					 * interactor, which are all fixed once the constructor returns.
					 */
					private final class RideProfilePickerComponentImpl implements RideProfilePickerComponent {
						private Provider<RideProfilePickerAdapterImpl> adapterImpl;
						private Provider<RideProfilePickerInterface> pickerInterface;
						private Provider<RideProfilePickerTracker> tracker;
						private Provider<RideProfilePickerInteractor> interactor;
						private Provider<RideProfilePickerPresenter> presenter;
						private Provider<fr.melvania.presentation.home.order.ride_profile.In> inProvider;
						private Provider<fr.melvania.presentation.home.order.ride_profile.Out> outProvider;
						private Provider<RideProfilePickerAdapter> adapter;
						private Provider<RideProfilePickerViewHolder> viewHolder;
						private Provider<RideProfilePickerComponent> component;
						private Provider<RideProfilePickerCoordinatorImpl> coordinator;

						/**
						 * Assignment order is a rule here: each create call captures the Provider
						 * value a field holds at that moment, so a field read before it is
						 * assigned is captured as null. Every dependency is therefore assigned
						 * above its first use, and reordering these lines breaks the graph.
						 */
						private void initialize(RideProfilePickerComponentBuilder builder) {
							// Every binding is wrapped in DoubleCheck.provider, so within one
							// RideProfilePickerComponentImpl each get() returns the same instance.
							// A second build() gives a fresh set of these instances but reuses the
							// outer components' ones.
							adapterImpl = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideRideProfilePickerAdapterImplFactory.create(builder.module,
									DaggerAppComponent.this.mainScheduler));
							pickerInterface = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideRideProfilePickerInterfaceFactory.create(builder.module,
									adapterImpl));
							tracker = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideRideProfileTrackerFactory.create(builder.module,
									DaggerAppComponent.this.appAnalytics));
							// The interactor mixes scopes. It reads Order, OrderConfiguration and
							// Home providers through their enclosing instances, so it shares their
							// objects. The tracker and pickerInterface come from this component
							// and must already be assigned, which is why they sit above.
							interactor = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideRideProfilePickerInteractorFactory.create(builder.module,
									OrderComponentImpl.this.rideProfilesRetriever, OrderComponentImpl.this.selectedRideProfileRetriever,
									pickerInterface, DaggerAppComponent.this.mainScheduler,
									OrderComponentImpl.this.rideProfileSelector, OrderComponentImpl.this.orderCoordinatorProvider,
									OrderConfigurationComponentImpl.this.orderConfigurationCoordinator,
									OrderComponentImpl.this.rideReferenceRetriever, tracker,
									HomeComponentImpl.this.secondaryPaymentInteractor));
							// glideImageLoaderFactory is passed as is and is not wrapped in
							// DoubleCheck here, so any caching of the loader is decided by that
							// factory.
							presenter = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideRideProfilePickerPresenterFactory.create(builder.module,
									pickerInterface, interactor, DaggerAppComponent.this.glideImageLoaderFactory));
							// inProvider is fed from the interactor and outProvider from the
							// presenter. The view holder below takes both, so both must be
							// assigned before it.
							inProvider = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideInFactory.create(builder.module, interactor));
							outProvider = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideOutFactory.create(builder.module, presenter));
							// adapter and pickerInterface are both built from the same memoised
							// adapterImpl, so they share one adapter instance.
							adapter = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideRideProfilePickerAdapterFactory.create(builder.module,
									adapterImpl));
							viewHolder = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideRideProfilePickerViewHolderFactory.create(builder.module,
									presenter, inProvider, outProvider, adapter));
							// Wraps this component so the coordinator can receive its own
							// component. It must come after viewHolder and before coordinator,
							// since coordinator captures it.
							component = InstanceFactory.create(this);
							// The modal veil behaviour comes from the Home scope, so every picker
							// coordinator built under one HomeComponentImpl shares it.
							coordinator = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideCoordinatorFactory.create(builder.module,
									component, HomeComponentImpl.this.modalVeilBehaviorProvider));
						}

						/**
						 * Returns the same view holder on every call for this component instance.
						 */
						@Override
						public RideProfilePickerViewHolder viewHolder() {
							return viewHolder.get();
						}

						@Override
						public RideProfilePickerCoordinatorImpl coordinator() {
							return coordinator.get();
						}

						@Override
						public RideProfilePickerInteractor interactor() {
							return interactor.get();
						}

						/**
						 * Private, so instances come only from
						 * RideProfilePickerComponentBuilder.build(), which has already checked
						 * that module is set. All providers are assigned before any accessor can
						 * run.
						 */
						private RideProfilePickerComponentImpl(RideProfilePickerComponentBuilder builder) {
							initialize(builder);
						}
					}

					/**
					 * Mutable builder. Calling module() again replaces the earlier module, and the
					 * value is read only when build() runs.
					 */
					private final class RideProfilePickerComponentBuilder implements RideProfilePickerComponent.Builder {
						private RideProfilePickerComponent.Module module;

						@Override
						public RideProfilePickerComponent build() {
							// A builder with no module fails here with IllegalStateException
							// instead of failing later inside a factory.
							if (module == null) {
								throw new IllegalStateException(RideProfilePickerComponent.Module.class
										.getCanonicalName() + " must be set");
							}
							return new RideProfilePickerComponentImpl(this);
						}

						@Override
						public RideProfilePickerComponent.Builder module(RideProfilePickerComponent.Module module) {
							setModule(module);
							return this;
						}

						/**
						 * A null module is rejected at once by Preconditions.checkNotNull, so
						 * build() can only ever see null when module was never set.
						 */
						public RideProfilePickerComponentBuilder setModule(RideProfilePickerComponent.Module module) {
							Preconditions.checkNotNull(module);
							this.module = module;
							return this;
						}
					}

					/**
					 * Same per-build rule as the ride profile picker: each build() creates new
					 * memoised tracker, interactor, adapter, presenter, view holder and
					 * coordinator.
					 */
					private final class PaymentSelectorComponentImpl implements PaymentSelectorComponent {
						private Provider<PaymentSelectorTracker> tracker;
						private Provider<PaymentSelectorInteractor> interactor;
						private Provider<PaymentSelectorAdapterImpl> adapterImpl;
						private Provider<PaymentSelectorInterface> selectorInterface;
						private Provider<PaymentSelectorPresenter> presenter;
						private Provider<PaymentSelectorViewHolder> viewHolder;
						private Provider<PaymentSelectorComponent> component;
						private Provider<PaymentSelectorCoordinatorImpl> coordinator;

						/**
						 * The same ordering rule applies: tracker before interactor, adapterImpl
						 * before selectorInterface, and everything before viewHolder and
						 * coordinator. Each provider is memoised per PaymentSelectorComponentImpl.
						 */
						private void initialize(PaymentSelectorComponentBuilder builder) {
							tracker = DoubleCheck.provider(PaymentSelectorComponent_Module_ProvideTrackerFactory.create(builder.module,
									DaggerAppComponent.this.appAnalytics));
							// The interactor takes the memoised tracker, so both the interactor
							// and the presenter report through one tracker instance.
							interactor = DoubleCheck.provider(PaymentSelectorComponent_Module_ProvideInteractorFactory.create(builder.module, tracker,
									DaggerAppComponent.this.mainScheduler));
							// adapterImpl is shared by selectorInterface and viewHolder, so the
							// two operate on the same adapter.
							adapterImpl = DoubleCheck.provider(PaymentSelectorComponent_Module_ProvidePaymentSelectorAdapterImplFactory.create(builder.module,
									DaggerAppComponent.this.mainScheduler));
							selectorInterface = DoubleCheck.provider(PaymentSelectorComponent_Module_ProvidePaymentSelectorInterfaceFactory.create(builder.module,
									adapterImpl));
							// The presenter reaches up four levels (Home, Order, User and this
							// component) to get the payment, quotation, product type and user
							// objects. Those instances outlive this component and are shared with
							// sibling components.
							presenter = DoubleCheck.provider(PaymentSelectorComponent_Module_ProvidePresenterFactory.create(builder.module, interactor,
									HomeComponentImpl.this.paymentInteractor, HomeComponentImpl.this.secondaryPaymentInteractor,
									selectorInterface, OrderComponentImpl.this.quotationRequester,
									OrderComponentImpl.this.selectedProductTypeRetriever, UserComponentImpl.this.userInteractor));
							// viewHolder receives the same memoised presenter, adapterImpl and
							// interactor that the other bindings and the interactor() accessor
							// return.
							viewHolder = DoubleCheck.provider(PaymentSelectorComponent_Module_ProvidePaymentSelectorViewHolderFactory.create(builder.module,
									DaggerAppComponent.this.mainScheduler, presenter, adapterImpl, interactor));
							// Must be assigned before coordinator, which captures it. Wrapping
							// this is also why the coordinator can hand out the component's other
							// bindings.
							component = InstanceFactory.create(this);
							coordinator = DoubleCheck.provider(PaymentSelectorComponent_Module_ProvideCoordinatorFactory.create(builder.module, component));
						}

						@Override
						public PaymentSelectorViewHolder viewHolder() {
							return viewHolder.get();
						}

						@Override
						public PaymentSelectorCoordinatorImpl coordinator() {
							return coordinator.get();
						}

						@Override
						public PaymentSelectorInteractor interactor() {
							return interactor.get();
						}

						private PaymentSelectorComponentImpl(PaymentSelectorComponentBuilder builder) {
							initialize(builder);
						}
					}

					/**
					 * Like the picker builder, it needs a non-null module before build(), and a
					 * later call to module() replaces the earlier one.
					 */
					private final class PaymentSelectorComponentBuilder implements PaymentSelectorComponent.Builder {
						private PaymentSelectorComponent.Module module;

						/**
						 * Fails with IllegalStateException naming the module class when no module
						 * was supplied.
						 */
						@Override
						public PaymentSelectorComponent build() {
							if (module == null) {
								throw new IllegalStateException(PaymentSelectorComponent.Module.class.getCanonicalName()
										+ " must be set");
							}
							return new PaymentSelectorComponentImpl(this);
						}

						@Override
						public PaymentSelectorComponent.Builder module(PaymentSelectorComponent.Module module) {
							setModule(module);
							return this;
						}

						/**
						 * A null argument is rejected by Preconditions.checkNotNull before it can
						 * be stored.
						 */
						public PaymentSelectorComponentBuilder setModule(PaymentSelectorComponent.Module module) {
							Preconditions.checkNotNull(module);
							this.module = module;
							return this;
						}
					}

					private final class RideReferenceComponentImpl implements RideReferenceComponent {
						private Provider<RideReferenceAdapter> rideReferenceAdapter;
						private Provider<RideReferenceAdapterInterface> rideReferenceAdapterInterface;
					}
				}
			}
		}
	}
}
