/*
 * Exposes GetPastRidesInteractor as the PaginatedInteractor<Ride> that the past-rides list
 * presenter depends on. Each get fetches an interactor from its provider, hands it to the module's
 * provideInteractor, checks that it is not null and returns it unchanged.
 */
package fr.melvania.feature.history.home.past.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.interactor.PaginatedInteractor;
import fr.melvania.domain.ride.interactor.GetPastRidesInteractor;
import fr.melvania.domain.ride.model.Ride;

import javax.inject.Provider;

public final class PastListComponent_Module_ProvidePaginatedInteractor$app_prodReleaseFactory implements Factory<PaginatedInteractor<Ride>> {
  private final PastListComponent.Module module;

  private final Provider<GetPastRidesInteractor> interactorProvider;

  public PastListComponent_Module_ProvidePaginatedInteractor$app_prodReleaseFactory(
      PastListComponent.Module module, Provider<GetPastRidesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static PastListComponent_Module_ProvidePaginatedInteractor$app_prodReleaseFactory create(
      PastListComponent.Module module, Provider<GetPastRidesInteractor> interactorProvider) {
    return new PastListComponent_Module_ProvidePaginatedInteractor$app_prodReleaseFactory(
        module, interactorProvider);
  }

  public static PaginatedInteractor<Ride> providePaginatedInteractor$app_prodRelease(
      PastListComponent.Module module, Provider<GetPastRidesInteractor> interactorProvider) {
    // The provider is asked again on every call. Whether callers share one interactor therefore
    // depends on how interactorProvider is scoped, not on this factory.
    return providePaginatedInteractor$app_prodReleaseChecked(module, interactorProvider.get());
  }

  public static PaginatedInteractor<Ride> providePaginatedInteractor$app_prodReleaseChecked(
      PastListComponent.Module module, GetPastRidesInteractor interactor) {
    // The interactor that was passed in is returned, not anything the module produces. This only
    // compiles because GetPastRidesInteractor is a PaginatedInteractor<Ride>.
    module.provideInteractor(interactor);
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  @Override
  public PaginatedInteractor<Ride> get() {
    return providePaginatedInteractor$app_prodRelease(module, interactorProvider);
  }
}
