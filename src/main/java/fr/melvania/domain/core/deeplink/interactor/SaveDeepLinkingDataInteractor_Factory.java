/*
 * Supplies SaveDeepLinkingDataInteractor instances to Dagger. Unlike the other two interactor
 * factories, get() resolves the three providers itself and passes plain values to newInstance.
 * This lets newInstance build an interactor without providers, and it can reach the
 * package-private constructor because it sits in the same package.
 */
package fr.melvania.domain.core.deeplink.interactor;

import dagger.internal.Factory;

import fr.melvania.domain.core.deeplink.DeepLinkRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SaveDeepLinkingDataInteractor_Factory implements Factory<SaveDeepLinkingDataInteractor> {
  private final Provider<DeepLinkRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public SaveDeepLinkingDataInteractor_Factory(Provider<DeepLinkRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public SaveDeepLinkingDataInteractor get() {
    // Reads every provider on each call, so each get() builds a separate interactor.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(),
        observeSchedulerProvider.get());
  }

  /**
   * Only keeps the providers. Nothing is read until get() is called.
   */
  public static SaveDeepLinkingDataInteractor_Factory create(
      Provider<DeepLinkRepository> repositoryProvider, Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new SaveDeepLinkingDataInteractor_Factory(repositoryProvider, subscribeSchedulerProvider,
        observeSchedulerProvider);
  }

  public static SaveDeepLinkingDataInteractor newInstance(DeepLinkRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new SaveDeepLinkingDataInteractor(repository, subscribeScheduler, observeScheduler);
  }
}
