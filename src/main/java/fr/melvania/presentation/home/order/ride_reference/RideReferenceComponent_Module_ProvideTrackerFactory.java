/*
 * Supplies a RideReferenceTracker for Dagger by passing an Analytics instance to the module's
 * createTracker. get() delegates to provideFromProvider, which resolves the Analytics provider
 * once, and then to provideFromInstance, which builds the tracker and rejects null. Every get()
 * repeats this, since the factory keeps no instance.
 */
package fr.melvania.presentation.home.order.ride_reference;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideReferenceComponent_Module_ProvideTrackerFactory implements Factory<RideReferenceTracker> {
  private final RideReferenceComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public RideReferenceComponent_Module_ProvideTrackerFactory(
      RideReferenceComponent.Module module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RideReferenceTracker get() {
    return provideFromProvider(module, analyticsProvider);
  }

  public static RideReferenceComponent_Module_ProvideTrackerFactory
      create(
          RideReferenceComponent.Module module,
          Provider<Analytics> analyticsProvider) {
    return new RideReferenceComponent_Module_ProvideTrackerFactory(
        module, analyticsProvider);
  }

  public static RideReferenceTracker provideFromProvider(
      RideReferenceComponent.Module module,
      Provider<Analytics> analyticsProvider) {

    // The provider is asked once per call, and its Analytics instance goes straight to the module.
    return provideFromInstance(
        module,
        analyticsProvider.get());
  }

  public static RideReferenceTracker provideFromInstance(
      RideReferenceComponent.Module module,
      Analytics analytics) {

    RideReferenceTracker result =
        module.createTracker(
            analytics);

    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
