/*
 * Serves the coordinator interface by returning its implementation. The get method pulls one
 * implementation from the provider, hands it to the module's provideCoordinator, and then returns
 * that same implementation after a null check. The static provideInstance does the same work
 * without building a factory object, and create only wraps its arguments.
 */
package fr.melvania.feature.migration_freenow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationFreeNowComponent_Module_ProvideCoordinatorFactory implements Factory<MigrationFreeNowCoordinator> {
  private final MigrationFreeNowComponent.Module module;

  private final Provider<MigrationFreeNowCoordinatorImpl> coordinatorImplProvider;

  public MigrationFreeNowComponent_Module_ProvideCoordinatorFactory(
      MigrationFreeNowComponent.Module module,
      Provider<MigrationFreeNowCoordinatorImpl> coordinatorImplProvider) {
    this.module = module;
    this.coordinatorImplProvider = coordinatorImplProvider;
  }

  @Override
  public MigrationFreeNowCoordinator get() {
    // Each call resolves the provider once, so whether callers share one implementation or get a
    // new one depends on that provider's scoping.
    return proxyProvideCoordinator(module, coordinatorImplProvider.get());
  }

  public static MigrationFreeNowCoordinator provideInstance(
      MigrationFreeNowComponent.Module module,
      Provider<MigrationFreeNowCoordinatorImpl> coordinatorImplProvider) {
    return proxyProvideCoordinator(module, coordinatorImplProvider.get());
  }

  public static MigrationFreeNowComponent_Module_ProvideCoordinatorFactory create(
      MigrationFreeNowComponent.Module module,
      Provider<MigrationFreeNowCoordinatorImpl> coordinatorImplProvider) {
    return new MigrationFreeNowComponent_Module_ProvideCoordinatorFactory(module, coordinatorImplProvider);
  }

  public static MigrationFreeNowCoordinator proxyProvideCoordinator(
      MigrationFreeNowComponent.Module instance, MigrationFreeNowCoordinatorImpl coordinatorImpl) {
    // The module's result is not used; the implementation itself is returned.
    instance.provideCoordinator(coordinatorImpl);
    // provideCoordinator has already run before this check, so a null implementation still reaches
    // the module once and then fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(coordinatorImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
