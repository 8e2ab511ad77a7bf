/*
 * Produces the wheel tracker from an Analytics instance: get() or provideInstance fetches
 * Analytics from its provider and calls provideTracker, which delegates to the module's
 * createTracker and throws a NullPointerException if the module yields null.
 */
package torvelix.features.loyalty.wheel;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.wheel.domain.WheelLoyaltyTracker;

public final class WheelLoyaltyModule_ProvideTrackerFactory implements Factory<WheelLoyaltyTracker> {
  private final WheelLoyaltyModule module;

  private final Provider<Analytics> analyticsProvider;

  public WheelLoyaltyModule_ProvideTrackerFactory(WheelLoyaltyModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WheelLoyaltyTracker get() {
    return provideTracker(module, analyticsProvider.get());
  }

  public static WheelLoyaltyTracker provideInstance(WheelLoyaltyModule module, Provider<Analytics> analyticsProvider) {
    return provideTracker(module, analyticsProvider.get());
  }

  /**
   * Can be called directly with an already-built Analytics, skipping the provider lookup; the null
   * check still applies.
   */
  public static WheelLoyaltyTracker provideTracker(WheelLoyaltyModule instance, Analytics analytics) {
    return Preconditions.checkNotNull(instance.createTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wires the module and provider only; no tracker is created here.
   */
  public static WheelLoyaltyModule_ProvideTrackerFactory create(WheelLoyaltyModule module, Provider<Analytics> analyticsProvider) {
    return new WheelLoyaltyModule_ProvideTrackerFactory(module, analyticsProvider);
  }
}
