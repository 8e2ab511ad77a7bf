/*
 * Supplies a HomeLoyaltyTracker made by the module's createTracker from an Analytics object. get()
 * resolves Analytics through the stored provider and passes it along provideFromProviders to
 * provideFromInstances. It returns the module's result after rejecting null with a
 * NullPointerException. The static create and provide methods reach the same logic with or without
 * an instance.
 */
package torvelix.features.loyalty.home;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.home.domain.HomeLoyaltyTracker;

public final class HomeLoyaltyModule_ProvideTrackerFactory implements Factory<HomeLoyaltyTracker> {
  private final HomeLoyaltyModule module;
  private final Provider<Analytics> analyticsProvider;

  public HomeLoyaltyModule_ProvideTrackerFactory(HomeLoyaltyModule module,
    Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static HomeLoyaltyModule_ProvideTrackerFactory create(HomeLoyaltyModule module,
    Provider<Analytics> analyticsProvider) {
    return new HomeLoyaltyModule_ProvideTrackerFactory(module, analyticsProvider);
  }

  public static HomeLoyaltyTracker provideFromProviders(HomeLoyaltyModule module,
    Provider<Analytics> analyticsProvider) {
    return provideFromInstances(module, analyticsProvider.get());
  }

  public static HomeLoyaltyTracker provideFromInstances(HomeLoyaltyModule module,
    Analytics analytics) {
    HomeLoyaltyTracker result = module.createTracker(analytics);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public HomeLoyaltyTracker get() {
    // Every call resolves Analytics again and makes a new module call, and nothing is cached here.
    return provideFromProviders(module, analyticsProvider);
  }
}
