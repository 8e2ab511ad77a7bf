/*
 * Supplies the PastRideDetailTracker for the past ride detail screen by handing an Analytics
 * instance to the module. get() calls provideTracker, which takes one Analytics from
 * analyticsProvider and passes it to provideTrackerChecked. That method asks the module's
 * providePastDetailTracker$app_prodRelease for the tracker and rejects a null result.
 */
package fr.melvania.feature.history.home.past.detail.ride;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.tracking.PastRideDetailTracker;

import javax.inject.Provider;

public final class PastDetailComponent_Module_ProvidePastDetailTracker$app_prodReleaseFactory implements Factory<PastRideDetailTracker> {
  private final PastDetailComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public PastDetailComponent_Module_ProvidePastDetailTracker$app_prodReleaseFactory(
      PastDetailComponent.Module module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PastRideDetailTracker get() {
    // Each call goes back through analyticsProvider and the module, so nothing is cached in this
    // factory.
    return provideTracker(module, analyticsProvider);
  }

  public static PastDetailComponent_Module_ProvidePastDetailTracker$app_prodReleaseFactory create(
      PastDetailComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new PastDetailComponent_Module_ProvidePastDetailTracker$app_prodReleaseFactory(module, analyticsProvider);
  }

  public static PastRideDetailTracker provideTracker(PastDetailComponent.Module instance,
      Provider<Analytics> analyticsProvider) {
    // The Analytics instance is resolved only here, just before the module is asked for a tracker.
    return provideTrackerChecked(instance, analyticsProvider.get());
  }

  public static PastRideDetailTracker provideTrackerChecked(PastDetailComponent.Module instance,
      Analytics analytics) {
    PastRideDetailTracker tracker = instance.providePastDetailTracker$app_prodRelease(analytics);
    // A null tracker makes checkNotNull throw a NullPointerException that carries this message,
    // rather than returning null.
    Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }
}
