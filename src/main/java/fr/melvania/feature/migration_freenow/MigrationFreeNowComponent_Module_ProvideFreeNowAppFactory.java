/*
 * Produces a FreeNowApp by passing a Context from the provider to the module's provideFreeNowApp.
 * Both get and the static provideInstance take the route through proxyProvideFreeNowApp, so the
 * null check always applies.
 */
package fr.melvania.feature.migration_freenow;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationFreeNowComponent_Module_ProvideFreeNowAppFactory implements Factory<FreeNowApp> {
  private final MigrationFreeNowComponent.Module module;

  private final Provider<Context> contextProvider;

  public MigrationFreeNowComponent_Module_ProvideFreeNowAppFactory(
      MigrationFreeNowComponent.Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FreeNowApp get() {
    // The Context is fetched again on every call, and there is no caching here, so each get asks
    // the module for a fresh result.
    return proxyProvideFreeNowApp(module, contextProvider.get());
  }

  public static FreeNowApp provideInstance(MigrationFreeNowComponent.Module module,
      Provider<Context> contextProvider) {
    return proxyProvideFreeNowApp(module, contextProvider.get());
  }

  public static MigrationFreeNowComponent_Module_ProvideFreeNowAppFactory create(
      MigrationFreeNowComponent.Module module, Provider<Context> contextProvider) {
    return new MigrationFreeNowComponent_Module_ProvideFreeNowAppFactory(module, contextProvider);
  }

  public static FreeNowApp proxyProvideFreeNowApp(MigrationFreeNowComponent.Module instance,
      Context context) {
    // If the module returns null, this throws a NullPointerException with the message at the first
    // request, instead of letting a null app spread to the classes that depend on it.
    return Preconditions.checkNotNull(instance.provideFreeNowApp(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
