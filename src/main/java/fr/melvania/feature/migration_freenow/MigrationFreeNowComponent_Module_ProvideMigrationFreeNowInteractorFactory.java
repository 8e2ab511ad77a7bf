/*
 * Assembles the migration interactor from eight dependencies. On each request it resolves every
 * provider and passes the results by position to the module's provideMigrationFreeNowInteractor,
 * with a null check on what comes back. The constructor, create and provideInstance all take the
 * providers in one fixed order, and proxyProvideMigrationFreeNowInteractor passes them on in that
 * same order. This shared order is the only thing that links each value to its parameter.
 */
package fr.melvania.feature.migration_freenow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.login.AuthRepository;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.feature.migration_freenow.token.MigrationTokensManager;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MigrationFreeNowComponent_Module_ProvideMigrationFreeNowInteractorFactory implements Factory<MigrationFreeNowInteractor> {
  private final MigrationFreeNowComponent.Module module;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<MigrationTokensManager> tokensManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FreeNowApp> freeNowAppProvider;

  /**
   * The provider yields the MigrationFreeNowCoordinator interface, not the implementation type, so
   * the interactor depends only on the interface.
   */
  private final Provider<MigrationFreeNowCoordinator> coordinatorProvider;

  private final Provider<MigrationFreeNowTracker> trackerProvider;

  /**
   * This provider and subscribeSchedulerProvider share the type Scheduler, so only their places in
   * the argument list tell them apart, observe first and subscribe second. Swapping them in a call
   * to create would compile and quietly swap the threads.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public MigrationFreeNowComponent_Module_ProvideMigrationFreeNowInteractorFactory(
      MigrationFreeNowComponent.Module module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MigrationTokensManager> tokensManagerProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<FreeNowApp> freeNowAppProvider,
      Provider<MigrationFreeNowCoordinator> coordinatorProvider,
      Provider<MigrationFreeNowTracker> trackerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
    this.tokensManagerProvider = tokensManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.freeNowAppProvider = freeNowAppProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.trackerProvider = trackerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public MigrationFreeNowInteractor get() {
    // Java evaluates these arguments from left to right, so the providers are resolved in the
    // order written. If one of them throws, the providers after it are never called and the module
    // is not reached.
    return proxyProvideMigrationFreeNowInteractor(
        module, userInteractorProvider.get(), tokensManagerProvider.get(), authRepositoryProvider.get(), freeNowAppProvider.get(), coordinatorProvider.get(), trackerProvider.get(), observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  /**
   * Does the same as get, taking the providers as arguments so that no factory object is needed.
   */
  public static MigrationFreeNowInteractor provideInstance(
      MigrationFreeNowComponent.Module module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MigrationTokensManager> tokensManagerProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<FreeNowApp> freeNowAppProvider,
      Provider<MigrationFreeNowCoordinator> coordinatorProvider,
      Provider<MigrationFreeNowTracker> trackerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return proxyProvideMigrationFreeNowInteractor(
        module, userInteractorProvider.get(), tokensManagerProvider.get(), authRepositoryProvider.get(), freeNowAppProvider.get(), coordinatorProvider.get(), trackerProvider.get(), observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  /**
   * create only stores the providers and resolves none of them, so building the factory starts no
   * dependencies.
   */
  public static MigrationFreeNowComponent_Module_ProvideMigrationFreeNowInteractorFactory create(
      MigrationFreeNowComponent.Module module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MigrationTokensManager> tokensManagerProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<FreeNowApp> freeNowAppProvider,
      Provider<MigrationFreeNowCoordinator> coordinatorProvider,
      Provider<MigrationFreeNowTracker> trackerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new MigrationFreeNowComponent_Module_ProvideMigrationFreeNowInteractorFactory(module, userInteractorProvider, tokensManagerProvider, authRepositoryProvider, freeNowAppProvider, coordinatorProvider, trackerProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  public static MigrationFreeNowInteractor proxyProvideMigrationFreeNowInteractor(
      MigrationFreeNowComponent.Module instance, UserInteractor userInteractor,
      MigrationTokensManager tokensManager, AuthRepository authRepository, FreeNowApp freeNowApp,
      MigrationFreeNowCoordinator coordinator, MigrationFreeNowTracker tracker,
      Scheduler observeScheduler, Scheduler subscribeScheduler) {
    // The arguments are passed by position, so the order here must follow the module method's
    // parameter list. The two Scheduler arguments in particular would still compile if they were
    // swapped.
    return Preconditions.checkNotNull(instance.provideMigrationFreeNowInteractor(userInteractor, tokensManager, authRepository, freeNowApp, coordinator, tracker, observeScheduler, subscribeScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
