/*
 * Supplies PopDeepLinkingDataInteractor instances to Dagger. It reads its three providers
 * (repository, subscribe scheduler, observe scheduler) inside the static provideInstance on every
 * get() call. The schedulers are RxJava 1 types because that is what the interactor's constructor
 * takes. An instance built here starts with a null action until the caller sets one.
 */
package fr.melvania.domain.core.deeplink.interactor;

import dagger.internal.Factory;

import fr.melvania.domain.core.deeplink.DeepLinkRepository;

import javax.inject.Provider;

import rx.Scheduler;

public final class PopDeepLinkingDataInteractor_Factory implements Factory<PopDeepLinkingDataInteractor> {
  private final Provider<DeepLinkRepository> repositoryProvider;

  /**
   * Its value becomes the subscribe scheduler. The next provider becomes the observe scheduler.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> otherSchedulerProvider;

  public PopDeepLinkingDataInteractor_Factory(Provider<DeepLinkRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> otherSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.otherSchedulerProvider = otherSchedulerProvider;
  }

  @Override
  public PopDeepLinkingDataInteractor get() {
    return provideInstance(repositoryProvider, schedulerProvider, otherSchedulerProvider);
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() runs.
   */
  public static PopDeepLinkingDataInteractor_Factory create(
      Provider<DeepLinkRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> otherSchedulerProvider) {
    return new PopDeepLinkingDataInteractor_Factory(
        repositoryProvider, schedulerProvider, otherSchedulerProvider);
  }

  public static PopDeepLinkingDataInteractor provideInstance(
      Provider<DeepLinkRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> otherSchedulerProvider) {
    // Each call builds a new interactor with its own mutable action.
    return new PopDeepLinkingDataInteractor(
        repositoryProvider.get(), schedulerProvider.get(), otherSchedulerProvider.get());
  }
}
