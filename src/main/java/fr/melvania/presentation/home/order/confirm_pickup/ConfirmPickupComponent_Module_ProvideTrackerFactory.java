/*
 * Supplies a ConfirmPickupTracker by resolving an Analytics instance and passing it to the
 * module's provideTracker. A call to get passes the stored provider to provideWithProviders, which
 * resolves it and hands the value to proxyProvideTracker to call the module and check the result.
 */
package fr.melvania.presentation.home.order.confirm_pickup;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmPickupComponent_Module_ProvideTrackerFactory implements Factory<ConfirmPickupTracker> {
  private final ConfirmPickupComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public ConfirmPickupComponent_Module_ProvideTrackerFactory(
      ConfirmPickupComponent.Module module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }
  @Override
  public ConfirmPickupTracker get() {
    // Resolves Analytics again on every call; reuse of the tracker depends on the module and
    // provider, not this class.
    return provideWithProviders(module, analyticsProvider);
  }

  public static ConfirmPickupComponent_Module_ProvideTrackerFactory create(
      ConfirmPickupComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new ConfirmPickupComponent_Module_ProvideTrackerFactory(module, analyticsProvider);
  }

  public static ConfirmPickupTracker provideWithProviders(
      ConfirmPickupComponent.Module instance, Provider<Analytics> analyticsProvider) {
    // Only one provider is involved, so a failure here can only come from analyticsProvider or the
    // module.
    return proxyProvideTracker(instance, analyticsProvider.get());
  }

  public static ConfirmPickupTracker proxyProvideTracker(
      ConfirmPickupComponent.Module instance, Analytics analytics) {
    // Throws NullPointerException with this message rather than returning a null tracker.
    return Preconditions.checkNotNull(
        instance.provideTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
