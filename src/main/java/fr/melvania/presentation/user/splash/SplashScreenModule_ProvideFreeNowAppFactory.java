/*
 * Builds the module's Context-based dependency on demand: get() resolves the Context provider and
 * passes that Context to the module's provide method. create() is the static entry point pairing a
 * module with its Context provider.
 */
package fr.melvania.presentation.user.splash;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.migration_freenow.FreeNowApp;

import javax.inject.Provider;

public final class SplashScreenModule_ProvideFreeNowAppFactory implements Factory<FreeNowApp> {
  private final SplashScreenModule module;

  private final Provider<Context> contextProvider;

  public SplashScreenModule_ProvideFreeNowAppFactory(SplashScreenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FreeNowApp get() {
    return provideFromProvider(module, contextProvider);
  }

  public static SplashScreenModule_ProvideFreeNowAppFactory create(SplashScreenModule module,
      Provider<Context> contextProvider) {
    return new SplashScreenModule_ProvideFreeNowAppFactory(module, contextProvider);
  }

  public static FreeNowApp provideFromProvider(SplashScreenModule module,
      Provider<Context> contextProvider) {
    return provideFreeNowApp(module, contextProvider.get());
  }

  public static FreeNowApp provideFreeNowApp(SplashScreenModule instance, Context context) {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFreeNowApp(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
