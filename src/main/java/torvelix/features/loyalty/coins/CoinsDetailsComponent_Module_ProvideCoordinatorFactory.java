/*
 * Binds the CoinsDetailsCoordinator type to a CoinsDetailsCoordinatorImpl taken from its provider.
 * get() resolves the impl and passes it to the module's provideCoordinator. It then returns that
 * same impl instance, and the module method's return value is not used. Each get() resolves the
 * provider again, so whether callers share one instance depends on the provider given to the
 * constructor or to create.
 */
package torvelix.features.loyalty.coins;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoinsDetailsComponent_Module_ProvideCoordinatorFactory implements Factory<CoinsDetailsCoordinator> {
  private final CoinsDetailsComponent.Module module;
  private final Provider<CoinsDetailsCoordinatorImpl> implProvider;

  public CoinsDetailsComponent_Module_ProvideCoordinatorFactory(
    CoinsDetailsComponent.Module module, Provider<CoinsDetailsCoordinatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static CoinsDetailsComponent_Module_ProvideCoordinatorFactory create(
    CoinsDetailsComponent.Module module, Provider<CoinsDetailsCoordinatorImpl> implProvider) {
    return new CoinsDetailsComponent_Module_ProvideCoordinatorFactory(module, implProvider);
  }

  public static CoinsDetailsCoordinator provideFromProviders(CoinsDetailsComponent.Module module, Provider<CoinsDetailsCoordinatorImpl> implProvider) {
    return provideFromInstances(module, implProvider.get());
  }

  public static CoinsDetailsCoordinator provideFromInstances(CoinsDetailsComponent.Module module, CoinsDetailsCoordinatorImpl impl) {
    module.provideCoordinator(impl);
    // This check runs after the module call, so a null impl is passed to provideCoordinator before
    // the check throws a NullPointerException.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }

  @Override
  public CoinsDetailsCoordinator get() {
    return provideFromProviders(module, implProvider);
  }
}
