/*
 * Dagger Factory that builds a PopDeepLinkDataInteractor from a DeepLinkModule and three
 * providers. get resolves the repository, IO and main scheduler providers on every call and passes
 * them to createPopDeepLinkDataInteractor, so each get yields a new interactor and this class
 * holds none.
 */
package fr.melvania.domain.core.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.deeplink.interactor.PopDeepLinkDataInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeepLinkModule_ProvidePopDeepLinkDataInteractorFactory implements Factory<PopDeepLinkDataInteractor> {
  private final DeepLinkModule module;

  /**
   * Read on every get; sharing of the repository is decided by whoever built this provider.
   */
  private final Provider<DeepLinkRepository> repositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * The IO provider precedes the main one; both are Scheduler providers, so a swap would compile
   * yet put work on the wrong thread.
   */
  public DeepLinkModule_ProvidePopDeepLinkDataInteractorFactory(DeepLinkModule module,
      Provider<DeepLinkRepository> repositoryProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public PopDeepLinkDataInteractor get() {
    return provideInteractor(module, repositoryProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Static creation path with the same effect as the constructor.
   */
  public static DeepLinkModule_ProvidePopDeepLinkDataInteractorFactory create(DeepLinkModule module,
      Provider<DeepLinkRepository> repositoryProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new DeepLinkModule_ProvidePopDeepLinkDataInteractorFactory(module, repositoryProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  public static PopDeepLinkDataInteractor provideInteractor(DeepLinkModule instance,
      Provider<DeepLinkRepository> repositoryProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    // Resolves the three providers in order and forwards the results; proxyProvideInteractor
    // accepts already resolved values.
    return proxyProvideInteractor(instance, repositoryProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static PopDeepLinkDataInteractor proxyProvideInteractor(DeepLinkModule instance,
      DeepLinkRepository repository, Scheduler ioScheduler, Scheduler mainScheduler) {
    // checkNotNull rejects a null interactor with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.createPopDeepLinkDataInteractor(repository, ioScheduler, mainScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
