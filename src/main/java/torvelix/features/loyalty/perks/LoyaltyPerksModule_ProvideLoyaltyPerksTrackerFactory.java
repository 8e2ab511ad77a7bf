/*
 * Creates the LoyaltyPerksTracker by fetching an Analytics instance from its provider and passing
 * it to the module's createTracker. Nothing here caches the tracker; each get() repeats both
 * steps.
 */
package torvelix.features.loyalty.perks;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.perks.domain.LoyaltyPerksTracker;

public final class LoyaltyPerksModule_ProvideLoyaltyPerksTrackerFactory
    implements Factory<LoyaltyPerksTracker> {
  private final LoyaltyPerksModule module;

  /**
   * Read once per get(); this factory never stores the Analytics object itself.
   */
  private final Provider<Analytics> analyticsProvider;

  public LoyaltyPerksModule_ProvideLoyaltyPerksTrackerFactory(
      LoyaltyPerksModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static LoyaltyPerksModule_ProvideLoyaltyPerksTrackerFactory create(
      LoyaltyPerksModule module,
      Provider<Analytics> analyticsProvider) {
    return new LoyaltyPerksModule_ProvideLoyaltyPerksTrackerFactory(module, analyticsProvider);
  }

  public static LoyaltyPerksTracker provideFromProvider(
      LoyaltyPerksModule module,
      Provider<Analytics> analyticsProvider) {
    // Analytics is fetched before the module is asked for a tracker, so a failing provider stops
    // creation before createTracker runs.
    return provideTracker(module, analyticsProvider.get());
  }

  public static LoyaltyPerksTracker provideTracker(
      LoyaltyPerksModule module, Analytics analytics) {
    // Only the tracker returned by createTracker is null-checked. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.createTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoyaltyPerksTracker get() {
    return provideFromProvider(module, analyticsProvider);
  }
}
