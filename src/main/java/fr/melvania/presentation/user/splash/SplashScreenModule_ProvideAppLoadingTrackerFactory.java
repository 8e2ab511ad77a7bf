/*
 * Produces an AppLoadingTracker by asking the module, after resolving an Analytics and a second
 * dependency from their providers. get() goes through provideWithProviders, so both providers are
 * resolved on each call and any reuse depends on them. create() is the static entry point that
 * pairs a module with its two providers.
 */
package fr.melvania.presentation.user.splash;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.migration_freenow.FreeNowApp;
import fr.melvania.presentation.common.tracking.AppLoadingTracker;

import javax.inject.Provider;

public final class SplashScreenModule_ProvideAppLoadingTrackerFactory implements Factory<AppLoadingTracker> {
  private final SplashScreenModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FreeNowApp> freeNowAppProvider;

  public SplashScreenModule_ProvideAppLoadingTrackerFactory(SplashScreenModule module,
      Provider<Analytics> analyticsProvider, Provider<FreeNowApp> freeNowAppProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.freeNowAppProvider = freeNowAppProvider;
  }

  @Override
  public AppLoadingTracker get() {
    return provideWithProviders(module, analyticsProvider, freeNowAppProvider);
  }

  public static SplashScreenModule_ProvideAppLoadingTrackerFactory create(SplashScreenModule module,
      Provider<Analytics> analyticsProvider, Provider<FreeNowApp> freeNowAppProvider) {
    return new SplashScreenModule_ProvideAppLoadingTrackerFactory(module, analyticsProvider, freeNowAppProvider);
  }

  public static AppLoadingTracker provideWithProviders(SplashScreenModule module,
      Provider<Analytics> analyticsProvider, Provider<FreeNowApp> freeNowAppProvider) {
    // The providers' get() calls happen here, in the order analytics first and then the second
    // dependency.
    return provideAppLoadingTracker(module, analyticsProvider.get(), freeNowAppProvider.get());
  }

  public static AppLoadingTracker provideAppLoadingTracker(SplashScreenModule instance,
      Analytics analytics, FreeNowApp freeNowApp) {
    // A null from the module's provide method is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideAppLoadingTracker(analytics, freeNowApp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
