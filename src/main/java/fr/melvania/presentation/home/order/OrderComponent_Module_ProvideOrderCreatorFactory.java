/*
 * Supplies an OrderCreator by resolving nine dependencies and passing them to the module's
 * createOrderCreator. These are an AppInjector, the OrderRepository, a UserStateManager, the
 * ride-id and rider-fetched data buses, an AuthCache, an OrderCoordinator, a UserInteractor and an
 * RxJava Scheduler. Construction only stores providers. Each get() resolves every provider once,
 * calls the module and throws if the result is null. Because one input is a Provider of
 * OrderCoordinator, every get() also runs whatever that provider does to yield a coordinator, for
 * example the OrderCoordinator factory's own chain of builder lookups.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.AppInjector;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.order.OrderCreator;
import fr.melvania.domain.order.OrderRepository;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.databus.CurrentRideIdDataBus;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Caches nothing: each get() returns whatever createOrderCreator builds for that call.
 */
public final class OrderComponent_Module_ProvideOrderCreatorFactory
    implements Factory<OrderCreator> {
  private final OrderComponent.Module module;

  private final Provider<AppInjector> appInjectorProvider;

  /**
   * OrderRepository is also the type the repository factory produces from a RetrofitConnector and
   * a Scheduler.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserStateManager> userStateManagerProvider;

  private final Provider<CurrentRideIdDataBus> currentRideIdDataBusProvider;

  private final Provider<AuthCache> authCacheProvider;

  private final Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;

  /**
   * Resolved only inside get(), so the coordinator is not looked up while the factory is being
   * wired.
   */
  private final Provider<OrderCoordinator> orderCoordinatorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * The RxJava Scheduler passed straight to createOrderCreator; which threads it uses depends
   * entirely on the provider given here.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Stores the arguments as given; no provider is called and nothing is validated.
   */
  public OrderComponent_Module_ProvideOrderCreatorFactory(
      OrderComponent.Module module, 
      Provider<AppInjector> appInjectorProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<CurrentRideIdDataBus> currentRideIdDataBusProvider,
      Provider<AuthCache> authCacheProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<OrderCoordinator> orderCoordinatorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.appInjectorProvider = appInjectorProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.currentRideIdDataBusProvider = currentRideIdDataBusProvider;
    this.authCacheProvider = authCacheProvider;
    this.riderFetchedDataBusProvider = riderFetchedDataBusProvider;
    this.orderCoordinatorProvider = orderCoordinatorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Runs the static provideOrderCreator with the stored fields, keeping the instance and static
   * paths identical.
   */
  @Override
  public OrderCreator get() {  
    return provideOrderCreator(module, appInjectorProvider, orderRepositoryProvider,
        userStateManagerProvider, currentRideIdDataBusProvider, authCacheProvider,
        riderFetchedDataBusProvider, orderCoordinatorProvider, userInteractorProvider,
        schedulerProvider);
  }

  /**
   * Same result as the constructor with these arguments; no extra checks.
   */
  public static OrderComponent_Module_ProvideOrderCreatorFactory create(
      OrderComponent.Module module, 
      Provider<AppInjector> appInjectorProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<CurrentRideIdDataBus> currentRideIdDataBusProvider,
      Provider<AuthCache> authCacheProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<OrderCoordinator> orderCoordinatorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new OrderComponent_Module_ProvideOrderCreatorFactory(module, appInjectorProvider,
        orderRepositoryProvider, userStateManagerProvider, currentRideIdDataBusProvider,
        authCacheProvider, riderFetchedDataBusProvider, orderCoordinatorProvider, userInteractorProvider,
        schedulerProvider);
  }

  public static OrderCreator provideOrderCreator(OrderComponent.Module module,
      Provider<AppInjector> appInjectorProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<CurrentRideIdDataBus> currentRideIdDataBusProvider,
      Provider<AuthCache> authCacheProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<OrderCoordinator> orderCoordinatorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<Scheduler> schedulerProvider) {
    // Arguments are evaluated left to right, so the providers are called in order from the app
    // injector to the scheduler, once each per call; an exception from any of them stops the rest
    // and skips the module call.
    return proxyProvideOrderCreator(module, appInjectorProvider.get(), orderRepositoryProvider.get(),
        userStateManagerProvider.get(), currentRideIdDataBusProvider.get(),
        authCacheProvider.get(), riderFetchedDataBusProvider.get(), orderCoordinatorProvider.get(),
        userInteractorProvider.get(), schedulerProvider.get());
  }

  /**
   * Takes resolved values, so callers that already hold them can build an OrderCreator without
   * providers.
   */
  public static OrderCreator proxyProvideOrderCreator(
      OrderComponent.Module instance, AppInjector appInjector,
      OrderRepository orderRepository,
      UserStateManager userStateManager,
      CurrentRideIdDataBus currentRideIdDataBus,
      AuthCache authCache,
      RiderFetchedDataBus riderFetchedDataBus,
      OrderCoordinator orderCoordinator,
      UserInteractor userInteractor,
      Scheduler scheduler) {
    // When the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.createOrderCreator(
        appInjector, orderRepository, userStateManager, currentRideIdDataBus,
        authCache, riderFetchedDataBus, orderCoordinator, userInteractor, scheduler), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
