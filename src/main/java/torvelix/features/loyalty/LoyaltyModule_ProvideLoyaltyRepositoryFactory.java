/*
 * Supplies the LoyaltyRepository from the module's createRepository, which takes no other
 * bindings. get() runs through provideInstance and proxyProvideLoyaltyRepository and rejects a
 * null with NullPointerException. This factory keeps no instance, so the module is asked again on
 * each get().
 */
package torvelix.features.loyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import torvelix.features.loyalty.domain.LoyaltyRepository;

public final class LoyaltyModule_ProvideLoyaltyRepositoryFactory
    implements Factory<LoyaltyRepository> {
  private final LoyaltyModule module;

  public LoyaltyModule_ProvideLoyaltyRepositoryFactory(LoyaltyModule module) {
    this.module = module;
  }

  @Override
  public LoyaltyRepository get() {
    return provideInstance(module);
  }

  public static LoyaltyModule_ProvideLoyaltyRepositoryFactory create(LoyaltyModule module) {
    return new LoyaltyModule_ProvideLoyaltyRepositoryFactory(module);
  }

  public static LoyaltyRepository provideInstance(LoyaltyModule module) {
    return proxyProvideLoyaltyRepository(module);
  }

  public static LoyaltyRepository proxyProvideLoyaltyRepository(LoyaltyModule instance) {
    return Preconditions.checkNotNull(
        instance.createRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
