/*
 * Dagger factory that supplies ActivityScreenTracker instances. get delegates to the static
 * newInstance, which resolves Analytics through the provider and wraps it in a new tracker.
 */
package fr.melvania.presentation.common.tracking;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityScreenTracker_Factory implements Factory<ActivityScreenTracker> {
  private final Provider<Analytics> analyticsProvider;

  public ActivityScreenTracker_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ActivityScreenTracker get() {
    return newInstance(analyticsProvider);
  }

  public static ActivityScreenTracker_Factory create(Provider<Analytics> analyticsProvider) {
    return new ActivityScreenTracker_Factory(analyticsProvider);
  }

  /**
   * Calls the provider on every invocation and caches nothing, so repeated get() calls return
   * distinct trackers.
   */
  public static ActivityScreenTracker newInstance(Provider<Analytics> analytics) {
    return new ActivityScreenTracker(analytics.get());
  }
}
