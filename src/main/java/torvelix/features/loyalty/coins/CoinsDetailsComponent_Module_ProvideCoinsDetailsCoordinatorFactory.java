/*
 * Supplies a CoinsDetailsCoordinatorImpl on demand by giving the CoinsDetailsComponent from its
 * provider to the module's createCoordinator method. get() delegates to provideFromProviders. That
 * method resolves the component and passes it to provideFromInstances, where the module builds the
 * object and a null result is rejected. Nothing is cached, so each get() asks the provider again
 * and makes a new module call.
 */
package torvelix.features.loyalty.coins;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoinsDetailsComponent_Module_ProvideCoinsDetailsCoordinatorFactory implements Factory<CoinsDetailsCoordinatorImpl> {
  private final CoinsDetailsComponent.Module module;
  private final Provider<CoinsDetailsComponent> componentProvider;

  public CoinsDetailsComponent_Module_ProvideCoinsDetailsCoordinatorFactory(
    CoinsDetailsComponent.Module module, Provider<CoinsDetailsComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  public static CoinsDetailsComponent_Module_ProvideCoinsDetailsCoordinatorFactory create(
    CoinsDetailsComponent.Module module, Provider<CoinsDetailsComponent> componentProvider) {
    return new CoinsDetailsComponent_Module_ProvideCoinsDetailsCoordinatorFactory(module, componentProvider);
  }

  public static CoinsDetailsCoordinatorImpl provideFromProviders(CoinsDetailsComponent.Module module, Provider<CoinsDetailsComponent> componentProvider) {
    return provideFromInstances(module, componentProvider.get());
  }

  public static CoinsDetailsCoordinatorImpl provideFromInstances(CoinsDetailsComponent.Module module, CoinsDetailsComponent component) {
    CoinsDetailsCoordinatorImpl impl = module.createCoordinator(component);
    // A null from createCoordinator stops here with a NullPointerException carrying this message,
    // so it never reaches consumers.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }

  @Override
  public CoinsDetailsCoordinatorImpl get() {
    return provideFromProviders(module, componentProvider);
  }
}
