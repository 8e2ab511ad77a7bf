/*
 * Builds a new ResetPasswordWithPhoneInteractor from three Dagger providers each time one is
 * requested. get delegates to the static provideInstance, which pulls one repository and two
 * schedulers and passes them to the constructor. create is the static way to make the factory
 * itself.
 */
package fr.melvania.domain.identity.interactor;

import dagger.internal.Factory;

import fr.melvania.domain.identity.IdentityRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ResetPasswordWithPhoneInteractor_Factory
    implements Factory<ResetPasswordWithPhoneInteractor> {
  private final Provider<IdentityRepository> identityRepositoryProvider;

  /**
   * The subscribe provider comes before the observe provider here, matching the constructor's
   * order. Swapping the two arguments would swap the threads the interactor uses.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public ResetPasswordWithPhoneInteractor_Factory(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public ResetPasswordWithPhoneInteractor get() {
    // Nothing is cached, so each get returns a fresh interactor. Values set through one instance's
    // setters never reach another instance.
    return provideInstance(
        identityRepositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static ResetPasswordWithPhoneInteractor_Factory create(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new ResetPasswordWithPhoneInteractor_Factory(
        identityRepositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static ResetPasswordWithPhoneInteractor provideInstance(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    // Each provider's get is called once per build, in the order repository, subscribe scheduler,
    // observe scheduler.
    return new ResetPasswordWithPhoneInteractor(
        identityRepositoryProvider.get(),
        subscribeSchedulerProvider.get(),
        observeSchedulerProvider.get());
  }
}
