/*
 * Builds the concrete LoyaltyPerksCoordinatorImpl by passing the LoyaltyPerksComponent from its
 * provider to the module's createCoordinator, and rejects a null result. Each get() reads the
 * provider anew and calls createCoordinator again. Nothing here caches the coordinator, so sharing
 * one instance is left to the surrounding scoping.
 */
package torvelix.features.loyalty.perks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyPerksModule_ProvideLoyaltyPerksCoordinatorFactory
    implements Factory<LoyaltyPerksCoordinatorImpl> {
  private final LoyaltyPerksModule module;

  private final Provider<LoyaltyPerksComponent> componentProvider;

  public LoyaltyPerksModule_ProvideLoyaltyPerksCoordinatorFactory(
      LoyaltyPerksModule module,
      Provider<LoyaltyPerksComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  public static LoyaltyPerksModule_ProvideLoyaltyPerksCoordinatorFactory create(
      LoyaltyPerksModule module,
      Provider<LoyaltyPerksComponent> componentProvider) {
    return new LoyaltyPerksModule_ProvideLoyaltyPerksCoordinatorFactory(module, componentProvider);
  }

  public static LoyaltyPerksCoordinatorImpl provideFromProvider(
      LoyaltyPerksModule module,
      Provider<LoyaltyPerksComponent> componentProvider) {
    return provideCoordinator(module, componentProvider.get());
  }

  public static LoyaltyPerksCoordinatorImpl provideCoordinator(
      LoyaltyPerksModule module, LoyaltyPerksComponent component) {
    // A null from createCoordinator raises a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(module.createCoordinator(component), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoyaltyPerksCoordinatorImpl get() {
    return provideFromProvider(module, componentProvider);
  }
}
