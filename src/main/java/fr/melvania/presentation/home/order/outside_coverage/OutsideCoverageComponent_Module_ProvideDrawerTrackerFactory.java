/*
 * Supplies an OutsideCoverageTracker to Dagger. get() resolves Analytics from its provider, hands
 * it to the module's createTracker and rejects a null result, so each call yields whatever that
 * module method returns for the current Analytics.
 */
package fr.melvania.presentation.home.order.outside_coverage;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutsideCoverageComponent_Module_ProvideDrawerTrackerFactory implements Factory<OutsideCoverageTracker> {
  private final OutsideCoverageComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public OutsideCoverageComponent_Module_ProvideDrawerTrackerFactory(
      OutsideCoverageComponent.Module module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static OutsideCoverageComponent_Module_ProvideDrawerTrackerFactory create(
      OutsideCoverageComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new OutsideCoverageComponent_Module_ProvideDrawerTrackerFactory(
        module, analyticsProvider);
  }

  public static OutsideCoverageTracker provideInstance(
      OutsideCoverageComponent.Module module, Provider<Analytics> analyticsProvider) {
    // The provider is asked again on every call, so any sharing of one Analytics instance depends
    // on the provider passed in, not on this factory.
    return proxyProvideDrawerTracker(module, analyticsProvider.get());
  }

  public static OutsideCoverageTracker proxyProvideDrawerTracker(
      OutsideCoverageComponent.Module module, Analytics analytics) {
    // A null from createTracker becomes a NullPointerException carrying this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.createTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OutsideCoverageTracker get() {
    return provideInstance(module, analyticsProvider);
  }
}
