/*
 * Constructs a ProfessionalProfilePresenter from six dependencies, each held as a provider: three
 * interactors, the service interface and two trackers. get forwards the stored providers to the
 * static provideInstance, which calls get on each and passes the results to the presenter's
 * constructor in a fixed order. create is a static entry point equivalent to the constructor.
 * Presenters of this type are what the In, Out and view holder factories pull from their presenter
 * providers.
 */
package fr.melvania.presentation.user.profile.view.professional;

import dagger.internal.Factory;

import fr.melvania.domain.profile.interactor.ProfessionalProfileInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.services.concur.ConcurInteractor;
import fr.melvania.presentation.common.tracking.ConcurTracker;
import fr.melvania.presentation.common.tracking.ProfileTracker;
import fr.melvania.presentation.user.profile.view.ServiceInterface;

import javax.inject.Provider;

public final class ProfessionalProfilePresenter_Factory implements Factory<ProfessionalProfilePresenter> {
  private final Provider<ProfessionalProfileInteractor> interactorProvider;

  private final Provider<ConcurInteractor> concurInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Typed as ServiceInterface, so it can be fed by the ServiceInterface factory in this package,
   * which returns a ServiceAdapterImpl cast to that type.
   */
  private final Provider<ServiceInterface> serviceInterfaceProvider;

  private final Provider<ConcurTracker> concurTrackerProvider;

  private final Provider<ProfileTracker> profileTrackerProvider;

  public ProfessionalProfilePresenter_Factory(
      Provider<ProfessionalProfileInteractor> interactorProvider,
      Provider<ConcurInteractor> concurInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ServiceInterface> serviceInterfaceProvider,
      Provider<ConcurTracker> concurTrackerProvider,
      Provider<ProfileTracker> profileTrackerProvider) {
    this.interactorProvider = interactorProvider;
    this.concurInteractorProvider = concurInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.serviceInterfaceProvider = serviceInterfaceProvider;
    this.concurTrackerProvider = concurTrackerProvider;
    this.profileTrackerProvider = profileTrackerProvider;
  }

  @Override
  public ProfessionalProfilePresenter get() {
    // Nothing is cached here; every get builds a new presenter, although its dependencies may be
    // shared if their providers are scoped.
    return provideInstance(interactorProvider, concurInteractorProvider, userInteractorProvider, serviceInterfaceProvider, concurTrackerProvider, profileTrackerProvider);
  }

  public static ProfessionalProfilePresenter_Factory create(
      Provider<ProfessionalProfileInteractor> interactorProvider,
      Provider<ConcurInteractor> concurInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ServiceInterface> serviceInterfaceProvider,
      Provider<ConcurTracker> concurTrackerProvider,
      Provider<ProfileTracker> profileTrackerProvider) {
    return new ProfessionalProfilePresenter_Factory(interactorProvider, concurInteractorProvider, userInteractorProvider, serviceInterfaceProvider, concurTrackerProvider, profileTrackerProvider);
  }

  public static ProfessionalProfilePresenter provideInstance(
      Provider<ProfessionalProfileInteractor> interactorProvider,
      Provider<ConcurInteractor> concurInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ServiceInterface> serviceInterfaceProvider,
      Provider<ConcurTracker> concurTrackerProvider,
      Provider<ProfileTracker> profileTrackerProvider) {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order; a provider that throws stops construction before the later ones
    // are asked.
    return new ProfessionalProfilePresenter(interactorProvider.get(), concurInteractorProvider.get(), userInteractorProvider.get(), serviceInterfaceProvider.get(), concurTrackerProvider.get(), profileTrackerProvider.get());
  }
}
