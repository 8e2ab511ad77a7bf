/*
 * Produces a ConcurTracker by pulling an Analytics instance from its provider and passing it to
 * the module's provideConcurTracker. Calls flow from get() to provideConcurTracker to
 * proxyProvideConcurTracker, and only the last of these touches the module.
 */
package fr.melvania.presentation.user.profile;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.tracking.ConcurTracker;

import javax.inject.Provider;

public final class ProfileComponent_Module_ProvideConcurTrackerFactory implements Factory<ConcurTracker> {
  private final ProfileComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public ProfileComponent_Module_ProvideConcurTrackerFactory(ProfileComponent.Module module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ConcurTracker get() {
    return provideConcurTracker(module, analyticsProvider);
  }

  public static ProfileComponent_Module_ProvideConcurTrackerFactory create(
      ProfileComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new ProfileComponent_Module_ProvideConcurTrackerFactory(module, analyticsProvider);
  }

  public static ConcurTracker provideConcurTracker(ProfileComponent.Module module,
      Provider<Analytics> analyticsProvider) {
    // The Analytics instance is resolved here, when a tracker is created, not when the factory is
    // built.
    return proxyProvideConcurTracker(module, analyticsProvider.get());
  }

  public static ConcurTracker proxyProvideConcurTracker(ProfileComponent.Module instance,
      Analytics analytics) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideConcurTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
