/*
 * Dagger factory for ResetPasswordWithEmailInteractor. It stores the repository and scheduler
 * providers, and each get() resolves them and returns a new interactor with no email set.
 */
package fr.melvania.domain.identity.interactor;

import dagger.internal.Factory;

import fr.melvania.domain.identity.IdentityRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ResetPasswordWithEmailInteractor_Factory
    implements Factory<ResetPasswordWithEmailInteractor> {
  private final Provider<IdentityRepository> identityRepositoryProvider;

  /**
   * These are io.reactivex scheduler providers, the kind the RxJava 2 interactor's constructor
   * takes.
   */
  private final Provider<Scheduler> subscribeScheduler;

  private final Provider<Scheduler> observeScheduler;

  public ResetPasswordWithEmailInteractor_Factory(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
  }

  @Override
  public ResetPasswordWithEmailInteractor get() {
    // Each call builds a new instance, so setEmail must be called on the interactor returned here;
    // an email set on an earlier instance is not carried over.
    return newInstance(identityRepositoryProvider, subscribeScheduler, observeScheduler);
  }

  public static ResetPasswordWithEmailInteractor_Factory create(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
    return new ResetPasswordWithEmailInteractor_Factory(identityRepositoryProvider, subscribeScheduler, observeScheduler);
  }

  /**
   * Each provider is resolved once per call, in constructor order.
   */
  public static ResetPasswordWithEmailInteractor newInstance(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
    return new ResetPasswordWithEmailInteractor(identityRepositoryProvider.get(), subscribeScheduler.get(), observeScheduler.get());
  }
}
