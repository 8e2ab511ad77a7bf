/*
 * Builds MigrationDeepLinkHandler instances from an AutoLoginInteractor provider and a Scheduler
 * provider. The factory only stores the two providers. get() delegates to newInstance, which reads
 * both at call time and passes them to the handler constructor, interactor first.
 */
package fr.melvania.domain.core.deeplink2.migration;

import dagger.internal.Factory;

import fr.melvania.domain.identity.interactor.AutoLoginInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MigrationDeepLinkHandler_Factory implements Factory<MigrationDeepLinkHandler> {
  private final Provider<AutoLoginInteractor> interactorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public MigrationDeepLinkHandler_Factory(Provider<AutoLoginInteractor> interactorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MigrationDeepLinkHandler get() {
    return newInstance(interactorProvider, schedulerProvider);
  }

  /**
   * Static entry point equivalent to calling the constructor with the same providers.
   */
  public static MigrationDeepLinkHandler_Factory create(
      Provider<AutoLoginInteractor> interactorProvider, Provider<Scheduler> schedulerProvider) {
    return new MigrationDeepLinkHandler_Factory(interactorProvider, schedulerProvider);
  }

  public static MigrationDeepLinkHandler newInstance(
      Provider<AutoLoginInteractor> interactorProvider, Provider<Scheduler> schedulerProvider) {
    // Each call reads both providers again, so repeated get() calls produce distinct handlers.
    return new MigrationDeepLinkHandler(interactorProvider.get(), schedulerProvider.get());
  }
}
