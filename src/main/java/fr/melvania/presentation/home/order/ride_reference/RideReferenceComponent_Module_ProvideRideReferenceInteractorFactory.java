/*
 * Assembles the RideReferenceInteractor for Dagger from seven collaborators: the order
 * coordinator, the order repository, the adapter interface, a ride reference selector, an RxJava
 * Scheduler, the order configuration interactor and the ride reference tracker. get() hands the
 * stored module and providers to provideFromProvider, which resolves each provider once, in
 * declaration order. provideFromInstance passes the resolved objects to module.createInteractor
 * and rejects a null result. The factory caches nothing, so each get() resolves all seven
 * providers again and builds through the module again.
 */
package fr.melvania.presentation.home.order.ride_reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.OrderRepository;
import fr.melvania.domain.order.RideReferenceSelector;
import fr.melvania.presentation.home.order.OrderCoordinator;
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RideReferenceComponent_Module_ProvideRideReferenceInteractorFactory implements Factory<RideReferenceInteractor> {
  private final RideReferenceComponent.Module module;

  private final Provider<OrderCoordinator> coordinatorProvider;

  private final Provider<OrderRepository> repositoryProvider;

  /**
   * The interactor receives the adapter through its interface type, not as RideReferenceAdapter.
   */
  private final Provider<RideReferenceAdapterInterface> adapterInterfaceProvider;

  private final Provider<RideReferenceSelector> selectorProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OrderConfigurationInteractor> configurationInteractorProvider;

  private final Provider<RideReferenceTracker> trackerProvider;

  /**
   * The module comes first, and the seven providers follow in the same order that createInteractor
   * takes its arguments.
   */
  public RideReferenceComponent_Module_ProvideRideReferenceInteractorFactory(
      RideReferenceComponent.Module module, Provider<OrderCoordinator> coordinatorProvider,
      Provider<OrderRepository> repositoryProvider,
      Provider<RideReferenceAdapterInterface> adapterInterfaceProvider,
      Provider<RideReferenceSelector> selectorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<OrderConfigurationInteractor> configurationInteractorProvider,
      Provider<RideReferenceTracker> trackerProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.adapterInterfaceProvider = adapterInterfaceProvider;
    this.selectorProvider = selectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.configurationInteractorProvider = configurationInteractorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RideReferenceInteractor get() {
    return provideFromProvider(module, coordinatorProvider, repositoryProvider, adapterInterfaceProvider, selectorProvider, schedulerProvider, configurationInteractorProvider, trackerProvider);
  }

  /**
   * Takes the same eight arguments as the constructor and wraps them in a new factory; it does not
   * resolve any provider yet.
   */
  public static RideReferenceComponent_Module_ProvideRideReferenceInteractorFactory
      create(
          RideReferenceComponent.Module module, Provider<OrderCoordinator> coordinatorProvider,
          Provider<OrderRepository> repositoryProvider,
          Provider<RideReferenceAdapterInterface> adapterInterfaceProvider,
          Provider<RideReferenceSelector> selectorProvider,
          Provider<Scheduler> schedulerProvider,
          Provider<OrderConfigurationInteractor> configurationInteractorProvider,
          Provider<RideReferenceTracker> trackerProvider) {
    return new RideReferenceComponent_Module_ProvideRideReferenceInteractorFactory(
        module, coordinatorProvider, repositoryProvider, adapterInterfaceProvider, selectorProvider, schedulerProvider, configurationInteractorProvider, trackerProvider);
  }

  public static RideReferenceInteractor provideFromProvider(
      RideReferenceComponent.Module module, Provider<OrderCoordinator> coordinatorProvider,
      Provider<OrderRepository> repositoryProvider,
      Provider<RideReferenceAdapterInterface> adapterInterfaceProvider,
      Provider<RideReferenceSelector> selectorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<OrderConfigurationInteractor> configurationInteractorProvider,
      Provider<RideReferenceTracker> trackerProvider) {

    // Arguments are evaluated left to right, so the coordinator is resolved first and the tracker
    // last. If one provider throws, the later ones are not asked and no interactor is built.
    return provideFromInstance(
        module,
        coordinatorProvider.get(),
        repositoryProvider.get(),
        adapterInterfaceProvider.get(),
        selectorProvider.get(),
        schedulerProvider.get(),
        configurationInteractorProvider.get(),
        trackerProvider.get());
  }

  /**
   * Can be called directly with ready instances, skipping the providers entirely; the arguments
   * are passed to the module unchanged.
   */
  public static RideReferenceInteractor provideFromInstance(
      RideReferenceComponent.Module module, OrderCoordinator coordinator,
      OrderRepository repository,
      RideReferenceAdapterInterface rideReferenceAdapterInterface,
      RideReferenceSelector rideReferenceSelector,
      Scheduler scheduler,
      OrderConfigurationInteractor orderConfigurationInteractor,
      RideReferenceTracker rideReferenceTracker) {

    RideReferenceInteractor result =
        module.createInteractor(
            coordinator,
            repository,
            rideReferenceAdapterInterface,
            rideReferenceSelector,
            scheduler,
            orderConfigurationInteractor,
            rideReferenceTracker);

    // A null from createInteractor throws NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
