/*
 * Dagger factory for ExpensingTracker. get routes through the static newInstance, which pulls
 * Analytics from the provider and passes it to the tracker's constructor.
 */
package fr.melvania.presentation.common.tracking;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpensingTracker_Factory implements Factory<ExpensingTracker> {
  private final Provider<Analytics> analyticsProvider;

  public ExpensingTracker_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ExpensingTracker get() {
    return newInstance(analyticsProvider);
  }

  public static ExpensingTracker_Factory create(Provider<Analytics> analyticsProvider) {
    return new ExpensingTracker_Factory(analyticsProvider);
  }

  /**
   * The provider is queried anew each time, and each call constructs a separate tracker.
   */
  public static ExpensingTracker newInstance(Provider<Analytics> analytics) {
    return new ExpensingTracker(analytics.get());
  }
}
