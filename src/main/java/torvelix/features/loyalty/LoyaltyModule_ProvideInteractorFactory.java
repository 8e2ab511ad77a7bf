/*
 * Builds the loyalty interactor by resolving a LoyaltyRepository from its provider and passing it
 * to the module's createInteractor. A null result is rejected with NullPointerException. Because
 * the factory holds a provider rather than a repository, the repository is not created until get()
 * runs.
 */
package torvelix.features.loyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.domain.LoyaltyInteractor;
import torvelix.features.loyalty.domain.LoyaltyRepository;

public final class LoyaltyModule_ProvideInteractorFactory
    implements Factory<LoyaltyInteractor> {
  private final LoyaltyModule module;

  private final Provider<LoyaltyRepository> repositoryProvider;

  public LoyaltyModule_ProvideInteractorFactory(
      LoyaltyModule module, Provider<LoyaltyRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoyaltyInteractor get() {
    return provideInstance(module, repositoryProvider);
  }

  public static LoyaltyModule_ProvideInteractorFactory create(
      LoyaltyModule module, Provider<LoyaltyRepository> repositoryProvider) {
    return new LoyaltyModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static LoyaltyInteractor provideInstance(
      LoyaltyModule module, Provider<LoyaltyRepository> repositoryProvider) {
    // The repository is fetched on every call, and this factory caches nothing. Whether the same
    // repository comes back depends on how the provider passed to create was wrapped.
    return proxyProvideInteractor(module, repositoryProvider.get());
  }

  public static LoyaltyInteractor proxyProvideInteractor(
      LoyaltyModule instance, LoyaltyRepository repository) {
    return Preconditions.checkNotNull(
        instance.createInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
