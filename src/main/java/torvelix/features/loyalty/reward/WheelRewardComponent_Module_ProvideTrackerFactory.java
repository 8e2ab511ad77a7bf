/*
 * Builds the WheelRewardTracker by passing an Analytics object from its provider to the nested
 * Module's createTracker. Both the provider read and the module call happen on every get(); this
 * factory keeps no tracker between calls.
 */
package torvelix.features.loyalty.reward;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.reward.domain.WheelRewardTracker;

public final class WheelRewardComponent_Module_ProvideTrackerFactory
    implements Factory<WheelRewardTracker> {
  private final WheelRewardComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public WheelRewardComponent_Module_ProvideTrackerFactory(
      WheelRewardComponent.Module module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static WheelRewardComponent_Module_ProvideTrackerFactory create(
      WheelRewardComponent.Module module,
      Provider<Analytics> analyticsProvider) {
    return new WheelRewardComponent_Module_ProvideTrackerFactory(module, analyticsProvider);
  }

  public static WheelRewardTracker provideFromProvider(
      WheelRewardComponent.Module module,
      Provider<Analytics> analyticsProvider) {
    // The Analytics instance is fetched before the module is asked for a tracker, so a provider
    // failure stops creation early.
    return provideTracker(module, analyticsProvider.get());
  }

  public static WheelRewardTracker provideTracker(
      WheelRewardComponent.Module module, Analytics analytics) {
    // Only the module's result is null-checked. A null from createTracker throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.createTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WheelRewardTracker get() {
    return provideFromProvider(module, analyticsProvider);
  }
}
