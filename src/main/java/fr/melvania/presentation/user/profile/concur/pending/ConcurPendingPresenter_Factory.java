/*
 * Builds ConcurPendingPresenter objects for Dagger from four providers: the resend-email
 * interactor, the tracker, an Observer<String> and a String. The constructor and create only store
 * the providers. Each get() call goes through provideInstance, which asks every provider for a
 * value and passes the values to the presenter constructor in that fixed order.
 */
package fr.melvania.presentation.user.profile.concur.pending;

import dagger.internal.Factory;

import fr.melvania.domain.services.concur.ResendEmailConcurInteractor;
import fr.melvania.presentation.common.tracking.ConcurTracker;

import io.reactivex.Observer;

import javax.inject.Provider;

public final class ConcurPendingPresenter_Factory implements Factory<ConcurPendingPresenter> {
  private final Provider<ResendEmailConcurInteractor> interactorProvider;

  private final Provider<ConcurTracker> trackerProvider;

  /**
   * Supplies the Observer<String> passed as the presenter's third constructor argument.
   */
  private final Provider<Observer<String>> editEmailObserverProvider;

  private final Provider<String> emailProvider;

  public ConcurPendingPresenter_Factory(
      Provider<ResendEmailConcurInteractor> interactorProvider,
      Provider<ConcurTracker> trackerProvider,
      Provider<Observer<String>> editEmailObserverProvider,
      Provider<String> emailProvider) {
    this.interactorProvider = interactorProvider;
    this.trackerProvider = trackerProvider;
    this.editEmailObserverProvider = editEmailObserverProvider;
    this.emailProvider = emailProvider;
  }

  public static ConcurPendingPresenter_Factory create(
      Provider<ResendEmailConcurInteractor> interactorProvider,
      Provider<ConcurTracker> trackerProvider,
      Provider<Observer<String>> editEmailObserverProvider,
      Provider<String> emailProvider) {
    return new ConcurPendingPresenter_Factory(
    		interactorProvider, 
        		trackerProvider, 
        		editEmailObserverProvider, 
        		emailProvider);
  }

  /**
   * Calls get() on the four providers left to right and builds a new presenter from the results,
   * so nothing is cached here; whether the values are shared depends on the providers passed in.
   */
  public static ConcurPendingPresenter provideInstance(
      Provider<ResendEmailConcurInteractor> interactorProvider,
      Provider<ConcurTracker> trackerProvider,
      Provider<Observer<String>> editEmailObserverProvider,
      Provider<String> emailProvider) {
    return new ConcurPendingPresenter(
        interactorProvider.get(), 
        trackerProvider.get(), 
        editEmailObserverProvider.get(), 
        emailProvider.get());
  }

  @Override
  public ConcurPendingPresenter get() {
    return provideInstance(
        interactorProvider, 
        trackerProvider, 
        editEmailObserverProvider, 
        emailProvider);
  }

}
