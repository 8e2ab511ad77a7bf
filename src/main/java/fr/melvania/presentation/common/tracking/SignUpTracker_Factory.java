/*
 * Dagger factory for SignUpTracker. get goes through the static newInstance, which obtains
 * Analytics from the provider and passes it to the tracker's constructor.
 */
package fr.melvania.presentation.common.tracking;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpTracker_Factory implements Factory<SignUpTracker> {
  private final Provider<Analytics> analyticsProvider;

  public SignUpTracker_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SignUpTracker get() {
    return newInstance(analyticsProvider);
  }

  public static SignUpTracker_Factory create(Provider<Analytics> analyticsProvider) {
    return new SignUpTracker_Factory(analyticsProvider);
  }

  /**
   * No caching: each call asks the provider again and creates another SignUpTracker.
   */
  public static SignUpTracker newInstance(Provider<Analytics> analytics) {
    return new SignUpTracker(analytics.get());
  }
}
