package fr.melvania.presentation.common.tracking;

import com.torvelix.pratik.analytics.Analytics;

public class SignUpTracker {

  private final Analytics analytics;

  /**
   * Package-private, so instances are created through SignUpTracker_Factory in this package.
   */
  SignUpTracker(Analytics analytics) {
    this.analytics = analytics;
  }

  /**
   * Track event for signup of a rider
   */
  public void trackSignUp() {
    // Sends no properties. The event name is the analytics key.
    analytics.track("rider_signed_up", null);
  }


}
