/*
 * Creates a DriverMatchTracker from the Analytics instance resolved through its provider,
 * delegating construction to the module's newTracker. The module result is null-checked, and each
 * get call resolves Analytics and calls the module again.
 */
package fr.melvania.feature.driver_match;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.driver_match.DriverMatchComponent.Module;

import javax.inject.Provider;

public final class DriverMatchComponent_Module_ProvideDriverMatchTrackerFactory
    implements Factory<DriverMatchTracker> {
  private final Module module;

  /**
   * Resolved on every get; the tracker receives whatever instance this provider returns at that
   * moment.
   */
  private final Provider<Analytics> analyticsProvider;

  public DriverMatchComponent_Module_ProvideDriverMatchTrackerFactory(
      Module module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DriverMatchTracker get() {
    return provideInstance(module, analyticsProvider);
  }

  public static DriverMatchTracker provideInstance(
      Module module, Provider<Analytics> analyticsProvider) {
    return proxyProvideDriverMatchTracker(module, analyticsProvider.get());
  }

  public static DriverMatchTracker proxyProvideDriverMatchTracker(
      Module instance, Analytics analytics) {
    // A null tracker from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.newTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriverMatchComponent_Module_ProvideDriverMatchTrackerFactory create(
      Module module, Provider<Analytics> analyticsProvider) {
    return new DriverMatchComponent_Module_ProvideDriverMatchTrackerFactory(module, analyticsProvider);
  }
}
