/*
 * Supplies a RidesTracker for the rides history screen by passing an Analytics instance to the
 * module's provideRidesTracker. get resolves the Analytics provider once per call and routes
 * through provideInstance to proxyProvideRidesTracker. The factory caches neither the Analytics
 * instance nor the tracker.
 */
package fr.melvania.feature.history.home;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.tracking.RidesTracker;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RidesHistoryComponent_Module_ProvideRidesTracker$app_prodReleaseFactory implements Factory<RidesTracker> {
  private final RidesHistoryComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public RidesHistoryComponent_Module_ProvideRidesTracker$app_prodReleaseFactory(
      RidesHistoryComponent.Module module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RidesTracker get() {
    return provideInstance(module, analyticsProvider);
  }

  public static RidesHistoryComponent_Module_ProvideRidesTracker$app_prodReleaseFactory create(
      RidesHistoryComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new RidesHistoryComponent_Module_ProvideRidesTracker$app_prodReleaseFactory(module, analyticsProvider);
  }

  public static RidesTracker provideInstance(RidesHistoryComponent.Module module,
      Provider<Analytics> analyticsProvider) {
    // Analytics is pulled here, just before the module call, so each tracker is built with
    // whatever the provider returns at that moment.
    return proxyProvideRidesTracker(module, analyticsProvider.get());
  }

  public static RidesTracker proxyProvideRidesTracker(RidesHistoryComponent.Module instance,
      Analytics analytics) {
    // A null tracker from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRidesTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
