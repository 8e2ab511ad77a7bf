/*
 * Produces a DriverMatchCoordinatorImpl by passing the DriverMatchComponent obtained from its
 * provider to the module's newCoordinator method. The result is null-checked before it is
 * returned, and each get call repeats both the provider lookup and the module call.
 */
package fr.melvania.feature.driver_match;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.driver_match.DriverMatchComponent.Module;

import javax.inject.Provider;

public final class DriverMatchComponent_Module_ProvideDriverMatchCoordinatorFactory
    implements Factory<DriverMatchCoordinatorImpl> {
  private final Module module;

  /**
   * Yields the component the coordinator is built from; it is looked up once per get.
   */
  private final Provider<DriverMatchComponent> componentProvider;

  public DriverMatchComponent_Module_ProvideDriverMatchCoordinatorFactory(
      Module module, Provider<DriverMatchComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public DriverMatchCoordinatorImpl get() {
    return provideInstance(module, componentProvider);
  }

  public static DriverMatchCoordinatorImpl provideInstance(
      Module module, Provider<DriverMatchComponent> componentProvider) {
    return proxyProvideDriverMatchCoordinator(module, componentProvider.get());
  }

  public static DriverMatchCoordinatorImpl proxyProvideDriverMatchCoordinator(
      Module instance, DriverMatchComponent component) {
    // A null coordinator from the module fails here with a NullPointerException rather than
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.newCoordinator(component),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriverMatchComponent_Module_ProvideDriverMatchCoordinatorFactory create(
      Module module, Provider<DriverMatchComponent> componentProvider) {
    return new DriverMatchComponent_Module_ProvideDriverMatchCoordinatorFactory(
        module, componentProvider);
  }
}
