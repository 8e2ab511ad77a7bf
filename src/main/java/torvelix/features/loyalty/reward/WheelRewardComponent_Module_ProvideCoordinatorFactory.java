/*
 * Exposes a WheelRewardCoordinatorImpl as a WheelRewardCoordinator. get() takes the implementation
 * from its provider, passes it to the nested Module's asCoordinator, and returns that same
 * implementation object. The value asCoordinator returns is ignored, so that method cannot replace
 * the instance.
 */
package torvelix.features.loyalty.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WheelRewardComponent_Module_ProvideCoordinatorFactory
    implements Factory<WheelRewardCoordinator> {
  private final WheelRewardComponent.Module module;

  /**
   * Source of the implementation; it is read once per get() and never stored.
   */
  private final Provider<WheelRewardCoordinatorImpl> implProvider;

  public WheelRewardComponent_Module_ProvideCoordinatorFactory(
      WheelRewardComponent.Module module,
      Provider<WheelRewardCoordinatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static WheelRewardComponent_Module_ProvideCoordinatorFactory create(
      WheelRewardComponent.Module module,
      Provider<WheelRewardCoordinatorImpl> implProvider) {
    return new WheelRewardComponent_Module_ProvideCoordinatorFactory(module, implProvider);
  }

  public static WheelRewardCoordinator provideFromProvider(
      WheelRewardComponent.Module module,
      Provider<WheelRewardCoordinatorImpl> implProvider) {
    return provideCoordinator(module, implProvider.get());
  }

  public static WheelRewardCoordinator provideCoordinator(
      WheelRewardComponent.Module module, WheelRewardCoordinatorImpl impl) {
    module.asCoordinator(impl);
    // Null is rejected with a NullPointerException, but only after asCoordinator has already been
    // called with it.
    return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WheelRewardCoordinator get() {
    return provideFromProvider(module, implProvider);
  }
}
