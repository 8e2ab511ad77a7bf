/*
 * Supplies a FreeNowApp to Dagger by handing an Android Context to the module's provideFreeNowApp
 * method. get() passes the module and contextProvider to provideFromProvider, which resolves the
 * Context and delegates to provideFreeNowApp, where a null result is rejected.
 */
package fr.melvania.feature.migration_freenow.login;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.migration_freenow.FreeNowApp;

import javax.inject.Provider;

public final class MigrationLoginHomeComponent_Module_ProvidesFreeNowAppFactory implements Factory<FreeNowApp> {
  private final MigrationLoginHomeComponent.Module module;

  /**
   * The binding behind this provider decides which Context arrives, and the provider is read on
   * each get().
   */
  private final Provider<Context> contextProvider;

  public MigrationLoginHomeComponent_Module_ProvidesFreeNowAppFactory(MigrationLoginHomeComponent.Module module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static MigrationLoginHomeComponent_Module_ProvidesFreeNowAppFactory create(MigrationLoginHomeComponent.Module module,
      Provider<Context> contextProvider) {
    return new MigrationLoginHomeComponent_Module_ProvidesFreeNowAppFactory(module, contextProvider);
  }

  public static FreeNowApp provideFromProvider(MigrationLoginHomeComponent.Module instance,
      Provider<Context> contextProvider) {
    return provideFreeNowApp(instance, contextProvider.get());
  }

  public static FreeNowApp provideFreeNowApp(MigrationLoginHomeComponent.Module instance, Context context) {
    FreeNowApp proxyInstance = instance.provideFreeNowApp(context);
    // A null from the module becomes a NullPointerException with this message.
    Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
    return proxyInstance;
  }

  @Override
  public FreeNowApp get() {
    // No FreeNowApp is stored between calls.
    return provideFromProvider(module, contextProvider);
  }
}
