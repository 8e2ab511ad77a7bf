/*
 * Adapts a Segment Analytics client into the app's own Analytics type by passing it to
 * AppModule.createTorvelixAnalytics. Each get() fetches the Segment client from its provider and
 * calls the module anew, and this factory keeps no result.
 */
package fr.melvania;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalytics$app_prodReleaseFactory implements Factory<Analytics> {
  private final AppModule module;

  /**
   * This type is fully qualified because the simple name Analytics already refers to the imported
   * type that this factory returns.
   */
  private final Provider<com.segment.analytics.Analytics> segmentAnalyticsProvider;

  public AppModule_ProvideAnalytics$app_prodReleaseFactory(AppModule module,
      Provider<com.segment.analytics.Analytics> segmentAnalyticsProvider) {
    this.module = module;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  @Override
  public Analytics get() {
    return provideInstance(module, segmentAnalyticsProvider);
  }

  public static Analytics provideInstance(AppModule module,
      Provider<com.segment.analytics.Analytics> segmentAnalyticsProvider) {
    return proxyProvideAnalytics(module, segmentAnalyticsProvider.get());
  }

  public static AppModule_ProvideAnalytics$app_prodReleaseFactory create(AppModule module,
      Provider<com.segment.analytics.Analytics> segmentAnalyticsProvider) {
    return new AppModule_ProvideAnalytics$app_prodReleaseFactory(module, segmentAnalyticsProvider);
  }

  /**
   * A null from the module turns into a NullPointerException with the quoted message instead of
   * reaching injection sites.
   */
  public static Analytics proxyProvideAnalytics(AppModule instance,
      com.segment.analytics.Analytics segmentAnalytics) {
    return Preconditions.checkNotNull(instance.createTorvelixAnalytics(segmentAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
