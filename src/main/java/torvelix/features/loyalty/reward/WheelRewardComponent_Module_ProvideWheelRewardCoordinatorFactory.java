/*
 * Creates the concrete WheelRewardCoordinatorImpl from the WheelRewardComponent and a
 * HomeLoyaltyCoordinator, both read from providers and handed to the nested Module's
 * createCoordinator. WheelRewardComponent_Module_ProvideCoordinatorFactory takes a
 * WheelRewardCoordinatorImpl of this type as its input. Each get() reads both providers and calls
 * the module again, keeping nothing between calls.
 */
package torvelix.features.loyalty.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.home.HomeLoyaltyCoordinator;

public final class WheelRewardComponent_Module_ProvideWheelRewardCoordinatorFactory
    implements Factory<WheelRewardCoordinatorImpl> {
  private final WheelRewardComponent.Module module;

  /**
   * Supplies the WheelRewardComponent instance that createCoordinator receives as its first
   * argument.
   */
  private final Provider<WheelRewardComponent> componentProvider;

  private final Provider<HomeLoyaltyCoordinator> homeCoordinatorProvider;

  public WheelRewardComponent_Module_ProvideWheelRewardCoordinatorFactory(
      WheelRewardComponent.Module module,
      Provider<WheelRewardComponent> componentProvider,
      Provider<HomeLoyaltyCoordinator> homeCoordinatorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.homeCoordinatorProvider = homeCoordinatorProvider;
  }

  public static WheelRewardComponent_Module_ProvideWheelRewardCoordinatorFactory create(
      WheelRewardComponent.Module module,
      Provider<WheelRewardComponent> componentProvider,
      Provider<HomeLoyaltyCoordinator> homeCoordinatorProvider) {
    return new WheelRewardComponent_Module_ProvideWheelRewardCoordinatorFactory(module, componentProvider, homeCoordinatorProvider);
  }

  public static WheelRewardCoordinatorImpl provideFromProviders(
      WheelRewardComponent.Module module,
      Provider<WheelRewardComponent> componentProvider,
      Provider<HomeLoyaltyCoordinator> homeCoordinatorProvider) {
    // The component is resolved before the home coordinator. If its provider throws, the home
    // coordinator is never requested.
    return provideWheelRewardCoordinator(module, componentProvider.get(), homeCoordinatorProvider.get());
  }

  public static WheelRewardCoordinatorImpl provideWheelRewardCoordinator(
      WheelRewardComponent.Module module, WheelRewardComponent component,
      HomeLoyaltyCoordinator homeCoordinator) {
    // A null coordinator from the module throws a NullPointerException with this message; the two
    // inputs themselves are not checked.
    return Preconditions.checkNotNull(module.createCoordinator(component, homeCoordinator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WheelRewardCoordinatorImpl get() {
    return provideFromProviders(module, componentProvider, homeCoordinatorProvider);
  }
}
