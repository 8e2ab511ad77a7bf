/*
 * Produces the coordinator implementation by handing the module the whole
 * MigrationFreeNowComponent, not separate dependencies. The get method and provideInstance both
 * resolve the component and delegate to the module through the null-checked proxy.
 */
package fr.melvania.feature.migration_freenow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationFreeNowComponent_Module_ProvideMigrationFreeNowCoordinatorFactory implements Factory<MigrationFreeNowCoordinatorImpl> {
  private final MigrationFreeNowComponent.Module module;

  /**
   * The provider yields the entire component, so the module can use any binding the component
   * exposes when it builds the coordinator.
   */
  private final Provider<MigrationFreeNowComponent> componentProvider;

  public MigrationFreeNowComponent_Module_ProvideMigrationFreeNowCoordinatorFactory(
      MigrationFreeNowComponent.Module module,
      Provider<MigrationFreeNowComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public MigrationFreeNowCoordinatorImpl get() {
    // The component is resolved anew on each get, so this factory keeps no instance of its own.
    return proxyProvideMigrationFreeNowCoordinator(module, componentProvider.get());
  }

  public static MigrationFreeNowCoordinatorImpl provideInstance(
      MigrationFreeNowComponent.Module module,
      Provider<MigrationFreeNowComponent> componentProvider) {
    return proxyProvideMigrationFreeNowCoordinator(module, componentProvider.get());
  }

  public static MigrationFreeNowComponent_Module_ProvideMigrationFreeNowCoordinatorFactory create(
      MigrationFreeNowComponent.Module module,
      Provider<MigrationFreeNowComponent> componentProvider) {
    return new MigrationFreeNowComponent_Module_ProvideMigrationFreeNowCoordinatorFactory(module, componentProvider);
  }

  public static MigrationFreeNowCoordinatorImpl proxyProvideMigrationFreeNowCoordinator(
      MigrationFreeNowComponent.Module instance,
      MigrationFreeNowComponent component) {
    // A null coordinator from the module raises a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideMigrationFreeNowCoordinator(component), "Cannot return null from a non-@Nullable @Provides method");
  }
}
