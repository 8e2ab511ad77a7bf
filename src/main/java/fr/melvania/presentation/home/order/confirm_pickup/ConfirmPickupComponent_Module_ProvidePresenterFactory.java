/*
 * Builds a ConfirmPickupPresenter from an interactor, a MapActionResolver, a HomeCoordinator and a
 * ConfirmPickupTracker through the module's providePresenter. A call to get passes the four stored
 * providers to provideWithProviders, which resolves them. The values then go to
 * proxyProvidePresenter, which calls the module and refuses a null result. Nothing is cached here,
 * so every get repeats the whole resolution.
 */
package fr.melvania.presentation.home.order.confirm_pickup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.interactor.ConfirmPickupInteractor;
import fr.melvania.presentation.home.map.HomeCoordinator;
import fr.melvania.presentation.map.MapActionResolver;

import javax.inject.Provider;

public final class ConfirmPickupComponent_Module_ProvidePresenterFactory implements Factory<ConfirmPickupPresenter> {
  private final ConfirmPickupComponent.Module module;

  private final Provider<ConfirmPickupInteractor> interactorProvider;

  private final Provider<MapActionResolver> mapActionResolverProvider;

  /**
   * Typed as HomeCoordinator, not a confirm-pickup coordinator, so the presenter built here
   * receives whatever HomeCoordinator binding the graph holds.
   */
  private final Provider<HomeCoordinator> coordinatorProvider;

  private final Provider<ConfirmPickupTracker> trackerProvider;

  /**
   * Keeps the five references as given without null checks; a null provider only fails when get
   * calls it.
   */
  public ConfirmPickupComponent_Module_ProvidePresenterFactory(
      ConfirmPickupComponent.Module module, Provider<ConfirmPickupInteractor> interactorProvider,
      Provider<MapActionResolver> mapActionResolverProvider,
      Provider<HomeCoordinator> coordinatorProvider,
      Provider<ConfirmPickupTracker> trackerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.mapActionResolverProvider = mapActionResolverProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.trackerProvider = trackerProvider;
  }
  @Override
  public ConfirmPickupPresenter get() {
    // Same argument order as the constructor; changing it would need a matching change in
    // provideWithProviders.
    return provideWithProviders(
        module, interactorProvider, mapActionResolverProvider, coordinatorProvider, trackerProvider);
  }

  /**
   * Static counterpart of the constructor; it returns a new factory each time it is called.
   */
  public static ConfirmPickupComponent_Module_ProvidePresenterFactory create(
      ConfirmPickupComponent.Module module, Provider<ConfirmPickupInteractor> interactorProvider,
      Provider<MapActionResolver> mapActionResolverProvider,
      Provider<HomeCoordinator> coordinatorProvider,
      Provider<ConfirmPickupTracker> trackerProvider) {
    return new ConfirmPickupComponent_Module_ProvidePresenterFactory(
        module, interactorProvider, mapActionResolverProvider, coordinatorProvider, trackerProvider);
  }

  public static ConfirmPickupPresenter provideWithProviders(
      ConfirmPickupComponent.Module instance,
      Provider<ConfirmPickupInteractor> interactorProvider,
      Provider<MapActionResolver> mapActionResolverProvider,
      Provider<HomeCoordinator> coordinatorProvider,
      Provider<ConfirmPickupTracker> trackerProvider) {
    // Providers are queried in the order interactor, map action resolver, coordinator, tracker; an
    // exception from one leaves the rest unqueried and no presenter is built.
    return proxyProvidePresenter(
        instance,
        interactorProvider.get(),
        mapActionResolverProvider.get(),
        coordinatorProvider.get(),
        trackerProvider.get());
  }

  /**
   * Usable by callers that already hold the four values; the providers are bypassed entirely.
   */
  public static ConfirmPickupPresenter proxyProvidePresenter(
      ConfirmPickupComponent.Module instance, ConfirmPickupInteractor interactor,
      MapActionResolver mapActionResolver, HomeCoordinator coordinator,
      ConfirmPickupTracker tracker) {
    // Turns a null from providePresenter into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(interactor, mapActionResolver, coordinator, tracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
