/*
 * Dagger factory that supplies PhoneSelectionTracker instances. get delegates to the static
 * newInstance, which resolves Analytics through the provider and wraps it in a new tracker.
 */
package fr.melvania.presentation.common.tracking;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneSelectionTracker_Factory implements Factory<PhoneSelectionTracker> {
  private final Provider<Analytics> analyticsProvider;

  public PhoneSelectionTracker_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PhoneSelectionTracker get() {
    return newInstance(analyticsProvider);
  }

  public static PhoneSelectionTracker_Factory create(Provider<Analytics> analyticsProvider) {
    return new PhoneSelectionTracker_Factory(analyticsProvider);
  }

  /**
   * The provider is read on every call, so each get() yields a distinct PhoneSelectionTracker.
   */
  public static PhoneSelectionTracker newInstance(Provider<Analytics> analytics) {
    return new PhoneSelectionTracker(analytics.get());
  }
}
