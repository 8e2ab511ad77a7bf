/*
 * Supplies the UpComingRideDetailTracker binding: get() takes an Analytics from its provider,
 * passes it to the module's provideUpComingRideDetailTracker and returns the result after a null
 * check. The static create and proxy methods let a component build this factory or call the
 * binding directly without going through get(). Nothing is cached here, so every get() asks the
 * provider and the module again.
 */
package fr.melvania.feature.history.home.upcoming.detail;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.tracking.UpComingRideDetailTracker;

import javax.inject.Provider;

public final class UpComingDetailComponent_Module_ProvideUpComingRideDetailTracker$app_prodReleaseFactory implements Factory<UpComingRideDetailTracker> {
  private final UpComingDetailComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public UpComingDetailComponent_Module_ProvideUpComingRideDetailTracker$app_prodReleaseFactory(UpComingDetailComponent.Module module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static UpComingDetailComponent_Module_ProvideUpComingRideDetailTracker$app_prodReleaseFactory create(UpComingDetailComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new UpComingDetailComponent_Module_ProvideUpComingRideDetailTracker$app_prodReleaseFactory(module, analyticsProvider);
  }

  /**
   * The Analytics instance is resolved only when a tracker is requested, then handed to the proxy.
   */
  public static UpComingRideDetailTracker provideUpComingRideDetailTracker(UpComingDetailComponent.Module module, Provider<Analytics> analyticsProvider) {
    return proxyProvideUpComingRideDetailTracker(module, analyticsProvider.get());
  }

  public static UpComingRideDetailTracker proxyProvideUpComingRideDetailTracker(UpComingDetailComponent.Module module, Analytics analytics) {
    // A null tracker from the module throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(module.provideUpComingRideDetailTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UpComingRideDetailTracker get() {
    return provideUpComingRideDetailTracker(module, analyticsProvider);
  }
}
