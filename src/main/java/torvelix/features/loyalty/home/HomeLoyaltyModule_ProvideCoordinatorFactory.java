/*
 * Exposes a HomeLoyaltyCoordinatorImpl as the HomeLoyaltyCoordinator type. get() resolves the impl
 * provider and calls the module's provideCoordinator with the result. It then returns that same
 * impl, and the module method's return value is not used. Each call asks the provider again, so
 * the provider given to the constructor or to create decides whether instances are shared.
 */
package torvelix.features.loyalty.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeLoyaltyModule_ProvideCoordinatorFactory implements Factory<HomeLoyaltyCoordinator> {
  private final HomeLoyaltyModule module;
  private final Provider<HomeLoyaltyCoordinatorImpl> implProvider;

  public HomeLoyaltyModule_ProvideCoordinatorFactory(HomeLoyaltyModule module,
    Provider<HomeLoyaltyCoordinatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static HomeLoyaltyModule_ProvideCoordinatorFactory create(HomeLoyaltyModule module,
    Provider<HomeLoyaltyCoordinatorImpl> implProvider) {
    return new HomeLoyaltyModule_ProvideCoordinatorFactory(module, implProvider);
  }

  public static HomeLoyaltyCoordinator provideFromProviders(HomeLoyaltyModule module,
    Provider<HomeLoyaltyCoordinatorImpl> implProvider) {
    return provideFromInstances(module, implProvider.get());
  }

  public static HomeLoyaltyCoordinator provideFromInstances(HomeLoyaltyModule module,
    HomeLoyaltyCoordinatorImpl impl) {
    module.provideCoordinator(impl);
    // This check comes after the module call, so a null impl reaches provideCoordinator before
    // this throws a NullPointerException.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }

  @Override
  public HomeLoyaltyCoordinator get() {
    return provideFromProviders(module, implProvider);
  }
}
