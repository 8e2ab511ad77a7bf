/*
 * Builds ConcurLinkedPresenter instances from a ConcurTracker provider and a
 * DisconnectConcurInteractor provider. get() and newInstance share the same path, constructing one
 * new presenter per call.
 */
package fr.melvania.presentation.user.profile.concur.linked;

import dagger.internal.Factory;

import fr.melvania.domain.services.concur.DisconnectConcurInteractor;
import fr.melvania.presentation.common.tracking.ConcurTracker;

import javax.inject.Provider;

public final class ConcurLinkedPresenter_Factory implements Factory<ConcurLinkedPresenter> {
  private final Provider<ConcurTracker> trackerProvider;

  private final Provider<DisconnectConcurInteractor> disconnectInteractorProvider;

  public ConcurLinkedPresenter_Factory(Provider<ConcurTracker> trackerProvider,
      Provider<DisconnectConcurInteractor> disconnectInteractorProvider) {
    this.trackerProvider = trackerProvider;
    this.disconnectInteractorProvider = disconnectInteractorProvider;
  }

  @Override
  public ConcurLinkedPresenter get() {
    return newInstance(trackerProvider, disconnectInteractorProvider);
  }

  public static ConcurLinkedPresenter_Factory create(Provider<ConcurTracker> trackerProvider,
      Provider<DisconnectConcurInteractor> disconnectInteractorProvider) {
    return new ConcurLinkedPresenter_Factory(trackerProvider, disconnectInteractorProvider);
  }

  public static ConcurLinkedPresenter newInstance(Provider<ConcurTracker> trackerProvider,
      Provider<DisconnectConcurInteractor> disconnectInteractorProvider) {
    // Java evaluates the arguments left to right, so the tracker is resolved before the disconnect
    // interactor. Neither is checked for null here; a null from a provider goes straight into the
    // constructor.
    return new ConcurLinkedPresenter(trackerProvider.get(), disconnectInteractorProvider.get());
  }
}
