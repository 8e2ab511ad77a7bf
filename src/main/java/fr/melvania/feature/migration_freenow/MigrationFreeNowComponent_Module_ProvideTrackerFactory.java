/*
 * Produces the migration tracker by giving the module the Analytics instance taken from the
 * provider, and returns the module's result after a null check.
 */
package fr.melvania.feature.migration_freenow;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationFreeNowComponent_Module_ProvideTrackerFactory implements Factory<MigrationFreeNowTracker> {
  private final MigrationFreeNowComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public MigrationFreeNowComponent_Module_ProvideTrackerFactory(
      MigrationFreeNowComponent.Module module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MigrationFreeNowTracker get() {
    // Analytics is resolved on each get, and there is no caching here, so every call asks the
    // module for a tracker again.
    return proxyProvideTracker(module, analyticsProvider.get());
  }

  public static MigrationFreeNowTracker provideInstance(
      MigrationFreeNowComponent.Module module, Provider<Analytics> analyticsProvider) {
    return proxyProvideTracker(module, analyticsProvider.get());
  }

  public static MigrationFreeNowComponent_Module_ProvideTrackerFactory create(
      MigrationFreeNowComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new MigrationFreeNowComponent_Module_ProvideTrackerFactory(module, analyticsProvider);
  }

  public static MigrationFreeNowTracker proxyProvideTracker(
      MigrationFreeNowComponent.Module instance, Analytics analytics) {
    // A null tracker from provideTracker throws a NullPointerException at this point, so a null
    // never reaches the interactor factory that depends on the tracker.
    return Preconditions.checkNotNull(instance.provideTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
