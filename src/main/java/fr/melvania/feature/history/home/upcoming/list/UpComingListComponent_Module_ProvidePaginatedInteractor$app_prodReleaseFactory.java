/*
 * Binds PaginatedInteractor<Booking> to GetUpComingRidesInteractor for the upcoming list. Each get
 * fetches an interactor from the provider, passes it to the module, rejects null through
 * checkNotNull and returns the same interactor object. The module and provider are captured by
 * create or the constructor and reused on every call.
 */
package fr.melvania.feature.history.home.upcoming.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.interactor.PaginatedInteractor;
import fr.melvania.domain.ride.interactor.GetUpComingRidesInteractor;
import fr.melvania.domain.ride.model.Booking;

import javax.inject.Provider;

public final class UpComingListComponent_Module_ProvidePaginatedInteractor$app_prodReleaseFactory implements Factory<PaginatedInteractor<Booking>> {
  private final UpComingListComponent.Module module;

  private final Provider<GetUpComingRidesInteractor> interactorProvider;

  public UpComingListComponent_Module_ProvidePaginatedInteractor$app_prodReleaseFactory(
      UpComingListComponent.Module module, Provider<GetUpComingRidesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaginatedInteractor<Booking> get() {
    return providePaginatedInteractor(module, interactorProvider);
  }

  public static UpComingListComponent_Module_ProvidePaginatedInteractor$app_prodReleaseFactory create(
      UpComingListComponent.Module module, Provider<GetUpComingRidesInteractor> interactorProvider) {
    return new UpComingListComponent_Module_ProvidePaginatedInteractor$app_prodReleaseFactory(
        module, interactorProvider);
  }

  public static PaginatedInteractor<Booking> providePaginatedInteractor(
      UpComingListComponent.Module module, Provider<GetUpComingRidesInteractor> interactorProvider) {
    // The provider is queried on each call, so how long an interactor lives is decided by that
    // provider, not here.
    return proxyProvidePaginatedInteractor(module, interactorProvider.get());
  }

  /**
   * Proxies {@link UpComingListComponent.Module#provideInteractor(GetUpComingRidesInteractor)}.
   */
  public static PaginatedInteractor<Booking> proxyProvidePaginatedInteractor(
      UpComingListComponent.Module instance, GetUpComingRidesInteractor interactor) {
    instance.provideInteractor(interactor);
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    // Only the raw PaginatedInteractor type is checked at run time. The Booking type argument is
    // erased, so a mismatch there would surface only later, where elements are read as Booking.
    return (PaginatedInteractor<Booking>) interactor;
  }
}
