/*
 * Hands out the LeftDrawerTracker by passing an Analytics instance from the provider to the
 * module's provideTracker and rejecting a null result. The presenter factory takes a Provider of
 * this same tracker type.
 */
package fr.melvania.presentation.home.drawer;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeftDrawerComponent_Module_ProvideTracker$app_prodReleaseFactory implements Factory<LeftDrawerTracker> {
  private final LeftDrawerComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public LeftDrawerComponent_Module_ProvideTracker$app_prodReleaseFactory(LeftDrawerComponent.Module module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LeftDrawerTracker get() {
    return proxyProvideTracker(module, analyticsProvider);
  }

  public static LeftDrawerComponent_Module_ProvideTracker$app_prodReleaseFactory create(LeftDrawerComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new LeftDrawerComponent_Module_ProvideTracker$app_prodReleaseFactory(module, analyticsProvider);
  }

  /**
   * Analytics is fetched at call time. Each get() asks for it again and calls the module once
   * more, keeping no result.
   */
  public static LeftDrawerTracker proxyProvideTracker(LeftDrawerComponent.Module instance, Provider<Analytics> analyticsProvider) {
    return provideTracker(instance, analyticsProvider.get());
  }


  public static LeftDrawerTracker provideTracker(LeftDrawerComponent.Module instance, Analytics analytics) {
    return Preconditions.checkNotNull(instance.provideTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
