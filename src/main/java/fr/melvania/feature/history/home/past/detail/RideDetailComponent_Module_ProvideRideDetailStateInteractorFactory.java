/*
 * Supplies the RideDetailStateInteractor binding for Dagger by delegating to
 * RideDetailComponent.Module.provideRideDetailStateInteractor. get() passes the stored providers
 * to provideFromProviders, which resolves the price-detail interactor and then the user
 * interactor. provideInstance hands both values to the module and rejects a null result.
 */
package fr.melvania.feature.history.home.past.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.RideDetailStateInteractor;
import fr.melvania.domain.ride.interactor.GetRidePriceDetailInteractor;

import javax.inject.Provider;

public final class RideDetailComponent_Module_ProvideRideDetailStateInteractorFactory implements Factory<RideDetailStateInteractor> {
  private final RideDetailComponent.Module module;

  /**
   * Resolved on each get(). Whether successive state interactors share one price-detail interactor
   * depends on how this provider is scoped.
   */
  private final Provider<GetRidePriceDetailInteractor> getRidePriceDetailInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public RideDetailComponent_Module_ProvideRideDetailStateInteractorFactory(
      RideDetailComponent.Module module,
      Provider<GetRidePriceDetailInteractor> getRidePriceDetailInteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.module = module;
    this.getRidePriceDetailInteractorProvider = getRidePriceDetailInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public RideDetailStateInteractor get() {
    return provideFromProviders(module, getRidePriceDetailInteractorProvider, userInteractorProvider);
  }

  public static RideDetailComponent_Module_ProvideRideDetailStateInteractorFactory create(
      RideDetailComponent.Module module,
      Provider<GetRidePriceDetailInteractor> getRidePriceDetailInteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new RideDetailComponent_Module_ProvideRideDetailStateInteractorFactory(module, getRidePriceDetailInteractorProvider, userInteractorProvider);
  }

  public static RideDetailStateInteractor provideFromProviders(RideDetailComponent.Module module,
      Provider<GetRidePriceDetailInteractor> getRidePriceDetailInteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return provideInstance(module, getRidePriceDetailInteractorProvider.get(), userInteractorProvider.get());
  }

  public static RideDetailStateInteractor provideInstance(RideDetailComponent.Module module,
      GetRidePriceDetailInteractor getRidePriceDetailInteractor,
      UserInteractor userInteractor) {
    // A null from the module surfaces here as a NullPointerException carrying this message, so
    // callers of this factory never receive a null state interactor.
    return Preconditions.checkNotNull(module.provideRideDetailStateInteractor(getRidePriceDetailInteractor, userInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
