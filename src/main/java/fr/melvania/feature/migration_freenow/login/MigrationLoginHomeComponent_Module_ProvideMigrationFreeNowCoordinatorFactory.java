/*
 * Supplies a MigrationLoginHomeCoordinatorImpl through Dagger's Factory interface by handing a
 * MigrationLoginHomeComponent to the module's createCoordinator method. get() passes the stored
 * module and component provider to provideFromProvider, which resolves the component and delegates
 * to provideCoordinator, where a null result is rejected.
 */
package fr.melvania.feature.migration_freenow.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationLoginHomeComponent_Module_ProvideMigrationFreeNowCoordinatorFactory implements Factory<MigrationLoginHomeCoordinatorImpl> {
  private final MigrationLoginHomeComponent.Module module;

  /**
   * This provider is queried again on every get(), and this class keeps neither the component nor
   * the coordinator between calls.
   */
  private final Provider<MigrationLoginHomeComponent> mainComponentProvider;

  public MigrationLoginHomeComponent_Module_ProvideMigrationFreeNowCoordinatorFactory(MigrationLoginHomeComponent.Module module,
      Provider<MigrationLoginHomeComponent> mainComponentProvider) {
    this.module = module;
    this.mainComponentProvider = mainComponentProvider;
  }

  public static MigrationLoginHomeComponent_Module_ProvideMigrationFreeNowCoordinatorFactory create(
      MigrationLoginHomeComponent.Module module, Provider<MigrationLoginHomeComponent> mainComponentProvider) {
    return new MigrationLoginHomeComponent_Module_ProvideMigrationFreeNowCoordinatorFactory(module, mainComponentProvider);
  }

  public static MigrationLoginHomeCoordinatorImpl provideFromProvider(MigrationLoginHomeComponent.Module instance,
      Provider<MigrationLoginHomeComponent> mainComponentProvider) {
    return provideCoordinator(instance, mainComponentProvider.get());
  }

  public static MigrationLoginHomeCoordinatorImpl provideCoordinator(MigrationLoginHomeComponent.Module instance,
      MigrationLoginHomeComponent mainComponent) {
    MigrationLoginHomeCoordinatorImpl proxyInstance = instance.createCoordinator(mainComponent);
    // A null from createCoordinator raises a NullPointerException carrying this message, so it
    // never reaches the injection site.
    Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
    return proxyInstance;
  }

  @Override
  public MigrationLoginHomeCoordinatorImpl get() {
    // Each call runs createCoordinator again, and nothing here reuses a previous result.
    return provideFromProvider(module, mainComponentProvider);
  }
}
