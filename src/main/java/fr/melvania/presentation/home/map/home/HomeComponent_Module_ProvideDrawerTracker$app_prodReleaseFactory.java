/*
 * Supplies a DrawerTracker by taking an Analytics instance from its provider and passing it to the
 * HomeComponent module's provideDrawerTracker. get() goes through provideFromProvider and
 * provideChecked, and provideChecked refuses a null tracker with NullPointerException. Each get()
 * calls the module again, so whether one tracker is shared depends on the module or on scoping
 * outside this class.
 */
package fr.melvania.presentation.home.map.home;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.tracking.DrawerTracker;

import javax.inject.Provider;

public final class HomeComponent_Module_ProvideDrawerTracker$app_prodReleaseFactory implements Factory<DrawerTracker> {
  private final HomeComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public HomeComponent_Module_ProvideDrawerTracker$app_prodReleaseFactory(HomeComponent.Module module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static HomeComponent_Module_ProvideDrawerTracker$app_prodReleaseFactory create(
      HomeComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new HomeComponent_Module_ProvideDrawerTracker$app_prodReleaseFactory(module, analyticsProvider);
  }

  public static DrawerTracker provideFromProvider(HomeComponent.Module module,
      Provider<Analytics> analyticsProvider) {
    // The Analytics instance comes from the provider at call time, because the factory stores only
    // the provider.
    return provideChecked(module, analyticsProvider.get());
  }

  public static DrawerTracker provideChecked(HomeComponent.Module module, Analytics analytics) {
    DrawerTracker provideDrawerTracker = module.provideDrawerTracker(analytics);
    Preconditions.checkNotNull(provideDrawerTracker, "Cannot return null from a non-@Nullable @Provides method");
    return provideDrawerTracker;
  }

  @Override
  public DrawerTracker get() {
    return provideFromProvider(module, analyticsProvider);
  }
}
