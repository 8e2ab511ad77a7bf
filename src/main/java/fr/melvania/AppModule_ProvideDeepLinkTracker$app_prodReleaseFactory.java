/*
 * Supplies a DeepLinkTracker built by AppModule.createDeepLinkTracker from an Analytics, a
 * MetricsRepository and an AdjustWrapper. get() reads one value from each of the three providers
 * and passes them with the module to provideChecked, which refuses a null tracker. The static
 * create builds the factory. createFromProviders resolves providers for a single call.
 * provideChecked serves callers that already hold the three instances and only want the module
 * call plus the null check.
 */
package fr.melvania;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.metrics.MetricsRepository;
import fr.melvania.presentation.common.tracking.AdjustWrapper;
import fr.melvania.presentation.common.tracking.DeepLinkTracker;

import javax.inject.Provider;

/**
 * Dagger Factory for DeepLinkTracker. Nothing here keeps the result, so every get() asks the
 * module for a tracker again. The Analytics type used here is the com.torvelix.pratik one, not the
 * Segment client.
 */
public final class AppModule_ProvideDeepLinkTracker$app_prodReleaseFactory
  implements Factory<DeepLinkTracker>
{
  private final AppModule module;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<MetricsRepository> metricsRepositoryProvider;
  /**
   * Each of these three providers is read once per get(). Whether a read yields a shared or a new
   * object is up to the provider passed in, not this class.
   */
  private final Provider<AdjustWrapper> adjustWrapperProvider;
  
  public AppModule_ProvideDeepLinkTracker$app_prodReleaseFactory(AppModule module, Provider<Analytics> analyticsProvider, Provider<MetricsRepository> metricsRepositoryProvider, Provider<AdjustWrapper> adjustWrapperProvider)
  {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
    this.adjustWrapperProvider = adjustWrapperProvider;
  }
  
  public static AppModule_ProvideDeepLinkTracker$app_prodReleaseFactory create(AppModule module, Provider<Analytics> analyticsProvider, Provider<MetricsRepository> metricsRepositoryProvider, Provider<AdjustWrapper> adjustWrapperProvider)
  {
    return new AppModule_ProvideDeepLinkTracker$app_prodReleaseFactory(module, analyticsProvider, metricsRepositoryProvider, adjustWrapperProvider);
  }
  
  public static DeepLinkTracker createFromProviders(AppModule module, Provider<Analytics> analyticsProvider, Provider<MetricsRepository> metricsRepositoryProvider, Provider<AdjustWrapper> adjustWrapperProvider)
  {
    // Providers are read left to right: analytics, metrics repository, Adjust wrapper. That is
    // also the parameter order of provideChecked and of the module method.
    return provideChecked(module, analyticsProvider.get(), metricsRepositoryProvider.get(), adjustWrapperProvider.get());
  }
  
  public static DeepLinkTracker provideChecked(AppModule module, Analytics analytics, MetricsRepository metricsRepository, AdjustWrapper adjustWrapper)
  {
    DeepLinkTracker tracker = module.createDeepLinkTracker(analytics, metricsRepository, adjustWrapper);
    // A null from the module method fails here with a NullPointerException carrying this message,
    // so injection sites never receive a null tracker.
    Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }
  
  @Override
  public DeepLinkTracker get()
  {
    return createFromProviders(this.module, this.analyticsProvider, this.metricsRepositoryProvider, this.adjustWrapperProvider);
  }
}
