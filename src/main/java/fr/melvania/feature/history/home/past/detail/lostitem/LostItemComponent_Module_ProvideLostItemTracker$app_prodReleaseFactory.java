/*
 * Supplies a LostItemTracker for Dagger. get() passes the module and an Analytics provider to
 * provideFromProviders, which resolves Analytics once per call. provideInstance then asks
 * LostItemComponent.Module.provideLostItemTracker to build the tracker from it and checks the
 * result for null.
 */
package fr.melvania.feature.history.home.past.detail.lostitem;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.tracking.LostItemTracker;

import javax.inject.Provider;

public final class LostItemComponent_Module_ProvideLostItemTracker$app_prodReleaseFactory implements Factory<LostItemTracker> {
  private final LostItemComponent.Module module;

  /**
   * Read on every get(), so each tracker is built with the Analytics instance the provider returns
   * at that call.
   */
  private final Provider<Analytics> analyticsProvider;

  public LostItemComponent_Module_ProvideLostItemTracker$app_prodReleaseFactory(
      LostItemComponent.Module module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LostItemTracker get() {
    return provideFromProviders(module, analyticsProvider);
  }

  public static LostItemComponent_Module_ProvideLostItemTracker$app_prodReleaseFactory create(
      LostItemComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new LostItemComponent_Module_ProvideLostItemTracker$app_prodReleaseFactory(module, analyticsProvider);
  }

  public static LostItemTracker provideFromProviders(LostItemComponent.Module module,
      Provider<Analytics> analyticsProvider) {
    return provideInstance(module, analyticsProvider.get());
  }

  public static LostItemTracker provideInstance(LostItemComponent.Module module,
      Analytics analytics) {
    // A null tracker stops here with a NullPointerException rather than reaching consumers.
    return Preconditions.checkNotNull(module.provideLostItemTracker(analytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
