/*
 * Supplies a LoyaltyPerksCoordinator for Dagger. It takes a LoyaltyPerksCoordinatorImpl from the
 * injected provider and hands that same object back under the interface type. The module's
 * bindCoordinator is called with the instance, but its return value is discarded, so the object
 * returned is always the one the provider produced.
 */
package torvelix.features.loyalty.perks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyPerksModule_ProvideCoordinatorFactory
    implements Factory<LoyaltyPerksCoordinator> {
  private final LoyaltyPerksModule module;

  private final Provider<LoyaltyPerksCoordinatorImpl> implProvider;

  public LoyaltyPerksModule_ProvideCoordinatorFactory(
      LoyaltyPerksModule module,
      Provider<LoyaltyPerksCoordinatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static LoyaltyPerksModule_ProvideCoordinatorFactory create(
      LoyaltyPerksModule module,
      Provider<LoyaltyPerksCoordinatorImpl> implProvider) {
    return new LoyaltyPerksModule_ProvideCoordinatorFactory(module, implProvider);
  }

  public static LoyaltyPerksCoordinator provideFromProvider(
      LoyaltyPerksModule module,
      Provider<LoyaltyPerksCoordinatorImpl> implProvider) {
    return provideCoordinator(module, implProvider.get());
  }

  public static LoyaltyPerksCoordinator provideCoordinator(
      LoyaltyPerksModule module, LoyaltyPerksCoordinatorImpl impl) {
    module.bindCoordinator(impl);
    // If the provider yielded null, this throws a NullPointerException carrying the message. The
    // check runs only after bindCoordinator has already received the value.
    return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoyaltyPerksCoordinator get() {
    return provideFromProvider(module, implProvider);
  }
}
