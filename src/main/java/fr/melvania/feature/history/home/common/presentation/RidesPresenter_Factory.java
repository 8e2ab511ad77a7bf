/*
 * Creates RidesPresenter instances for Dagger from providers of RidesInteractor, RidesTracker and
 * DeepLinkInteractor. The providers are stored at construction and resolved only when get() runs,
 * through the static newInstance. Each call constructs a new presenter, so any sharing of one
 * presenter is up to whoever holds this factory.
 */
package fr.melvania.feature.history.home.common.presentation;

import dagger.internal.Factory;

import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.feature.history.home.common.domain.RidesInteractor;
import fr.melvania.presentation.common.tracking.RidesTracker;

import javax.inject.Provider;

public final class RidesPresenter_Factory implements Factory<RidesPresenter> {
  private final Provider<RidesInteractor> ridesInteractorProvider;

  private final Provider<RidesTracker> ridesTrackerProvider;

  private final Provider<DeepLinkInteractor> deepLinkInteractorProvider;

  public RidesPresenter_Factory(Provider<RidesInteractor> ridesInteractorProvider,
      Provider<RidesTracker> ridesTrackerProvider,
      Provider<DeepLinkInteractor> deepLinkInteractorProvider) {
    this.ridesInteractorProvider = ridesInteractorProvider;
    this.ridesTrackerProvider = ridesTrackerProvider;
    this.deepLinkInteractorProvider = deepLinkInteractorProvider;
  }

  @Override
  public RidesPresenter get() {
    return newInstance(ridesInteractorProvider, ridesTrackerProvider, deepLinkInteractorProvider);
  }

  public static RidesPresenter_Factory create(
      Provider<RidesInteractor> ridesInteractorProvider,
      Provider<RidesTracker> ridesTrackerProvider,
      Provider<DeepLinkInteractor> deepLinkInteractorProvider) {
    return new RidesPresenter_Factory(ridesInteractorProvider, ridesTrackerProvider, deepLinkInteractorProvider);
  }

  public static RidesPresenter newInstance(Provider<RidesInteractor> ridesInteractorProvider,
      Provider<RidesTracker> ridesTrackerProvider, Provider<DeepLinkInteractor> deepLinkInteractorProvider) {
    // Each dependency is taken from its provider once per presenter, in constructor argument
    // order: rides interactor, tracker, then deep-link interactor.
    return new RidesPresenter(ridesInteractorProvider.get(), ridesTrackerProvider.get(), deepLinkInteractorProvider.get());
  }
}
