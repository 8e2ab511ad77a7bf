/*
 * Dagger factory that supplies FragmentScreenTracker instances. get delegates to the static
 * newInstance, which resolves Analytics through the provider and wraps it in a new tracker.
 */
package fr.melvania.presentation.common.tracking;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentScreenTracker_Factory implements Factory<FragmentScreenTracker> {
  private final Provider<Analytics> analyticsProvider;

  public FragmentScreenTracker_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FragmentScreenTracker get() {
    return newInstance(analyticsProvider);
  }

  public static FragmentScreenTracker_Factory create(Provider<Analytics> analyticsProvider) {
    return new FragmentScreenTracker_Factory(analyticsProvider);
  }

  /**
   * Nothing is cached: every call asks the provider again and builds another
   * FragmentScreenTracker.
   */
  public static FragmentScreenTracker newInstance(Provider<Analytics> analytics) {
    return new FragmentScreenTracker(analytics.get());
  }
}
