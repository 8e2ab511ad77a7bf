/*
 * Provides a MigrationFreeNowTracker to Dagger by passing an Analytics instance to the module's
 * provideTracker method. get() forwards the module and analyticsProvider to provideFromProvider,
 * which resolves the Analytics and calls provideTracker, the step that rejects a null tracker.
 */
package fr.melvania.feature.migration_freenow.login;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.migration_freenow.MigrationFreeNowTracker;

import javax.inject.Provider;

public final class MigrationLoginHomeComponent_Module_ProvideTrackerFactory implements Factory<MigrationFreeNowTracker> {
  private final MigrationLoginHomeComponent.Module module;

  /**
   * This provider is resolved on each get(), and the tracker is given whatever Analytics it
   * returns at that time.
   */
  private final Provider<Analytics> analyticsProvider;

  public MigrationLoginHomeComponent_Module_ProvideTrackerFactory(MigrationLoginHomeComponent.Module module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static MigrationLoginHomeComponent_Module_ProvideTrackerFactory create(MigrationLoginHomeComponent.Module module,
      Provider<Analytics> analyticsProvider) {
    return new MigrationLoginHomeComponent_Module_ProvideTrackerFactory(module, analyticsProvider);
  }

  public static MigrationFreeNowTracker provideFromProvider(MigrationLoginHomeComponent.Module instance,
      Provider<Analytics> analyticsProvider) {
    return provideTracker(instance, analyticsProvider.get());
  }

  public static MigrationFreeNowTracker provideTracker(MigrationLoginHomeComponent.Module instance, Analytics analytics) {
    MigrationFreeNowTracker proxyInstance = instance.provideTracker(analytics);
    // A null tracker from the module triggers a NullPointerException with this message.
    Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
    return proxyInstance;
  }

  @Override
  public MigrationFreeNowTracker get() {
    // The module is called on every invocation, and this class holds no tracker.
    return provideFromProvider(module, analyticsProvider);
  }
}
