/*
 * Constructs PersonalProfilePresenter from six providers: an update-profile interactor, a second
 * interactor, a tracker, a user interactor, the ServiceInterface and a Scheduler. get() passes all
 * the providers to newInstance, which resolves each one and calls the presenter constructor. Every
 * get() therefore yields a new presenter, and any sharing must come from scoping applied around
 * this factory. create() and the constructor only store the providers and resolve nothing, so the
 * graph can be wired before any dependency exists.
 */
package fr.melvania.presentation.user.profile.view.personal;

import dagger.internal.Factory;

import fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.services.concur.ConcurInteractor;
import fr.melvania.presentation.common.tracking.ConcurTracker;
import fr.melvania.presentation.user.profile.view.ServiceInterface;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PersonalProfilePresenter_Factory implements Factory<PersonalProfilePresenter> {
  /**
   * Providers are kept instead of instances, so each dependency is resolved only when a presenter
   * is actually built.
   */
  private final Provider<UpdatePersonalProfileInteractor> updateInteractorProvider;

  private final Provider<ConcurInteractor> concurInteractorProvider;

  private final Provider<ConcurTracker> concurTrackerProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ServiceInterface> serviceInterfaceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public PersonalProfilePresenter_Factory(
      Provider<UpdatePersonalProfileInteractor> updateInteractorProvider,
      Provider<ConcurInteractor> concurInteractorProvider,
      Provider<ConcurTracker> concurTrackerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ServiceInterface> serviceInterfaceProvider, Provider<Scheduler> schedulerProvider) {
    this.updateInteractorProvider = updateInteractorProvider;
    this.concurInteractorProvider = concurInteractorProvider;
    this.concurTrackerProvider = concurTrackerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.serviceInterfaceProvider = serviceInterfaceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PersonalProfilePresenter get() {
    return newInstance(updateInteractorProvider, concurInteractorProvider, concurTrackerProvider, userInteractorProvider, serviceInterfaceProvider, schedulerProvider);
  }

  public static PersonalProfilePresenter_Factory create(
      Provider<UpdatePersonalProfileInteractor> updateInteractorProvider,
      Provider<ConcurInteractor> concurInteractorProvider,
      Provider<ConcurTracker> concurTrackerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ServiceInterface> serviceInterfaceProvider, Provider<Scheduler> schedulerProvider) {
    return new PersonalProfilePresenter_Factory(updateInteractorProvider, concurInteractorProvider, concurTrackerProvider, userInteractorProvider, serviceInterfaceProvider, schedulerProvider);
  }

  /**
   * Because it is static, it can be called without a factory instance. No resolved value is
   * null-checked here, so a provider that returns null hands null to the constructor.
   */
  public static PersonalProfilePresenter newInstance(
      Provider<UpdatePersonalProfileInteractor> updateInteractorProvider,
      Provider<ConcurInteractor> concurInteractorProvider,
      Provider<ConcurTracker> concurTrackerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ServiceInterface> serviceInterfaceProvider, Provider<Scheduler> schedulerProvider) {
    // Arguments are evaluated left to right, so the providers are resolved in field order from the
    // update interactor to the scheduler. If one throws, the later ones are not resolved and no
    // presenter is created.
    return new PersonalProfilePresenter(updateInteractorProvider.get(), concurInteractorProvider.get(), concurTrackerProvider.get(), userInteractorProvider.get(), serviceInterfaceProvider.get(), schedulerProvider.get());
  }
}
