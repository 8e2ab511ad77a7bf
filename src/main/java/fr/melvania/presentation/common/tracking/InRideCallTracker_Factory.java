/*
 * Dagger factory for InRideCallTracker. get calls the static newInstance, which fetches Analytics
 * from the provider and constructs the tracker with it.
 */
package fr.melvania.presentation.common.tracking;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InRideCallTracker_Factory implements Factory<InRideCallTracker> {
  private final Provider<Analytics> analyticsProvider;

  public InRideCallTracker_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InRideCallTracker get() {
    return newInstance(analyticsProvider);
  }

  public static InRideCallTracker_Factory create(Provider<Analytics> analyticsProvider) {
    return new InRideCallTracker_Factory(analyticsProvider);
  }

  /**
   * Each invocation queries the provider and returns a new InRideCallTracker; no instance is kept.
   */
  public static InRideCallTracker newInstance(Provider<Analytics> analytics) {
    return new InRideCallTracker(analytics.get());
  }
}
