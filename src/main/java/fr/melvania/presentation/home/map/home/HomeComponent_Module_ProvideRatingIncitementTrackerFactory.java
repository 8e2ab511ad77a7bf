/*
 * Supplies a RatingIncitementTracker for Dagger by fetching Analytics from its provider and
 * passing it to HomeComponent.Module.provideRatingIncitementTracker. No instance is kept, so each
 * get() resolves Analytics and calls the module method again.
 */
package fr.melvania.presentation.home.map.home;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.tracking.RatingIncitementTracker;

import javax.inject.Provider;

public final class HomeComponent_Module_ProvideRatingIncitementTrackerFactory
    implements Factory<RatingIncitementTracker> {
  private final HomeComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public HomeComponent_Module_ProvideRatingIncitementTrackerFactory(
      HomeComponent.Module module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static HomeComponent_Module_ProvideRatingIncitementTrackerFactory create(
      HomeComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new HomeComponent_Module_ProvideRatingIncitementTrackerFactory(module, analyticsProvider);
  }

  @Override
  public RatingIncitementTracker get() {
    return provideFromProviders(module, analyticsProvider);
  }

  public static RatingIncitementTracker provideFromProviders(
      HomeComponent.Module module, Provider<Analytics> analyticsProvider) {
    // Analytics is fetched at call time, not at construction, so this factory can exist before
    // Analytics is obtainable.
    return proxyProvideRatingIncitementTracker(module, analyticsProvider.get());
  }

  public static RatingIncitementTracker proxyProvideRatingIncitementTracker(
      HomeComponent.Module instance, Analytics analytics) {
    // A null from the module method becomes a NullPointerException with this message rather than a
    // null tracker.
    return Preconditions.checkNotNull(
        instance.provideRatingIncitementTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
