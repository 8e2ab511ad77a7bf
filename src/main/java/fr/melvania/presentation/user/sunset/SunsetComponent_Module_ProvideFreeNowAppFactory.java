/*
 * Dagger factory that obtains a FreeNowApp from the Sunset module's provideFreeNowApp, feeding it
 * a Context taken from contextProvider. get() routes through the static provideInstance and proxy
 * methods, which also let callers build one without a factory instance; nothing is cached, so each
 * get() asks the module again.
 */
package fr.melvania.presentation.user.sunset;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.migration_freenow.FreeNowApp;

import javax.inject.Provider;

public final class SunsetComponent_Module_ProvideFreeNowAppFactory implements Factory<FreeNowApp> {
  private final SunsetComponent.Module module;

  private final Provider<Context> contextProvider;

  public SunsetComponent_Module_ProvideFreeNowAppFactory(SunsetComponent.Module module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FreeNowApp get() {
    return provideInstance(module, contextProvider);
  }

  public static SunsetComponent_Module_ProvideFreeNowAppFactory create(
      SunsetComponent.Module module, Provider<Context> contextProvider) {
    return new SunsetComponent_Module_ProvideFreeNowAppFactory(module, contextProvider);
  }

  public static FreeNowApp provideInstance(SunsetComponent.Module module,
      Provider<Context> contextProvider) {
    return proxyProvideFreeNowApp(module, contextProvider.get());
  }

  public static FreeNowApp proxyProvideFreeNowApp(SunsetComponent.Module instance, Context context) {
    // A null result from the module fails here with NullPointerException and this message instead
    // of reaching a dependant.
    return Preconditions.checkNotNull(instance.provideFreeNowApp(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
