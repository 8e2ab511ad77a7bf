/*
 * Supplies a FavouriteTracker by resolving an Analytics instance and passing it to
 * FavouriteComponent.Module.provideTracker. Each get repeats the lookup and the module call and
 * rejects a null tracker.
 */
package fr.melvania.presentation.home.order.favourite;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavouriteComponent_Module_ProvideTrackerFactory
    implements Factory<FavouriteTracker> {
  private final FavouriteComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public FavouriteComponent_Module_ProvideTrackerFactory(
      FavouriteComponent.Module module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FavouriteTracker get() {
    return provideTrackerProxy(module, analyticsProvider);
  }

  public static FavouriteComponent_Module_ProvideTrackerFactory create(
      FavouriteComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new FavouriteComponent_Module_ProvideTrackerFactory(module, analyticsProvider);
  }

  public static FavouriteTracker provideTrackerProxy(
      FavouriteComponent.Module module, Provider<Analytics> analyticsProvider) {
    // The Analytics provider is asked at every call, so the tracker is built from whatever
    // Analytics that provider returns at the moment.
    return provideTracker(module, analyticsProvider.get());
  }

  public static FavouriteTracker provideTracker(
      FavouriteComponent.Module instance, Analytics analytics) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException carrying
    // the message below, so get never returns null.
    FavouriteTracker result =
        Preconditions.checkNotNull(
            instance.provideTracker(analytics),
            "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
