/*
 * Hands out the Analytics instance returned by the module's getAnalytics and takes no other
 * bindings. get() delegates through provideInstance to proxyProvideAnalytics, which throws
 * NullPointerException with a fixed message if the module returns null. Nothing is cached here, so
 * every get() calls the module again.
 */
package torvelix.features.loyalty;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final LoyaltyModule module;

  public LoyaltyModule_ProvideAnalyticsFactory(LoyaltyModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return provideInstance(module);
  }

  public static LoyaltyModule_ProvideAnalyticsFactory create(LoyaltyModule module) {
    return new LoyaltyModule_ProvideAnalyticsFactory(module);
  }

  public static Analytics provideInstance(LoyaltyModule module) {
    return proxyProvideAnalytics(module);
  }

  public static Analytics proxyProvideAnalytics(LoyaltyModule instance) {
    return Preconditions.checkNotNull(
        instance.getAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
