/*
 * Creates the concrete wheel coordinator from the wheel component and a reward component builder.
 * get() and provideInstance resolve the component provider first, then the builder provider, and
 * pass both with the stored module to provideWheelLoyaltyCoordinator. That method calls the
 * module's createCoordinator and rejects a null result with a NullPointerException.
 */
package torvelix.features.loyalty.wheel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.reward.WheelRewardComponent;

public final class WheelLoyaltyModule_ProvideWheelLoyaltyCoordinatorFactory implements Factory<WheelLoyaltyCoordinatorImpl> {
  private final WheelLoyaltyModule module;

  private final Provider<WheelLoyaltyComponent> componentProvider;

  /**
   * The builder is passed to the module unchanged; this factory calls nothing on it.
   */
  private final Provider<WheelRewardComponent.Builder> builderProvider;

  public WheelLoyaltyModule_ProvideWheelLoyaltyCoordinatorFactory(WheelLoyaltyModule module, Provider<WheelLoyaltyComponent> componentProvider, Provider<WheelRewardComponent.Builder> builderProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public WheelLoyaltyCoordinatorImpl get() {
    return provideWheelLoyaltyCoordinator(module, componentProvider.get(), builderProvider.get());
  }

  public static WheelLoyaltyCoordinatorImpl provideInstance(WheelLoyaltyModule module, Provider<WheelLoyaltyComponent> componentProvider, Provider<WheelRewardComponent.Builder> builderProvider) {
    return provideWheelLoyaltyCoordinator(module, componentProvider.get(), builderProvider.get());
  }

  /**
   * Static entry for callers that already hold the component and builder; no provider lookups
   * happen here.
   */
  public static WheelLoyaltyCoordinatorImpl provideWheelLoyaltyCoordinator(WheelLoyaltyModule instance, WheelLoyaltyComponent component, WheelRewardComponent.Builder wheelRewardBuilder) {
    return Preconditions.checkNotNull(instance.createCoordinator(component, wheelRewardBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and providers; createCoordinator runs again on each later get().
   */
  public static WheelLoyaltyModule_ProvideWheelLoyaltyCoordinatorFactory create(WheelLoyaltyModule module, Provider<WheelLoyaltyComponent> componentProvider, Provider<WheelRewardComponent.Builder> builderProvider) {
    return new WheelLoyaltyModule_ProvideWheelLoyaltyCoordinatorFactory(module, componentProvider, builderProvider);
  }
}
