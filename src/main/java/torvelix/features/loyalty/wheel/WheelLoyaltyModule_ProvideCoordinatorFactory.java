/*
 * Supplies the coordinator interface by resolving the implementation from its provider and
 * returning that same object. get() and the static provideInstance both go through
 * provideCoordinator, which still calls the module's provideCoordinator but does not use what it
 * returns.
 */
package torvelix.features.loyalty.wheel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WheelLoyaltyModule_ProvideCoordinatorFactory implements Factory<WheelLoyaltyCoordinator> {
  private final WheelLoyaltyModule module;

  private final Provider<WheelLoyaltyCoordinatorImpl> coordinatorProvider;

  public WheelLoyaltyModule_ProvideCoordinatorFactory(WheelLoyaltyModule module, Provider<WheelLoyaltyCoordinatorImpl> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public WheelLoyaltyCoordinator get() {
    return provideCoordinator(module, coordinatorProvider.get());
  }

  /**
   * Static twin of get() for callers that hold the provider rather than a factory instance.
   */
  public static WheelLoyaltyCoordinator provideInstance(WheelLoyaltyModule module, Provider<WheelLoyaltyCoordinatorImpl> coordinatorProvider) {
    return provideCoordinator(module, coordinatorProvider.get());
  }

  public static WheelLoyaltyCoordinator provideCoordinator(WheelLoyaltyModule instance, WheelLoyaltyCoordinatorImpl coordinator) {
    // The module's result is not used; the given implementation is returned itself
    instance.provideCoordinator(coordinator);
    // The null check applies to the implementation object the provider produced, not to anything
    // the module computed.
    return Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and provider, so no coordinator is resolved until get() runs.
   */
  public static WheelLoyaltyModule_ProvideCoordinatorFactory create(WheelLoyaltyModule module, Provider<WheelLoyaltyCoordinatorImpl> coordinatorProvider) {
    return new WheelLoyaltyModule_ProvideCoordinatorFactory(module, coordinatorProvider);
  }
}
