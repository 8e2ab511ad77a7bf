/*
 * Supplies a RideProfilePickerTracker for Dagger by passing an Analytics instance to the module's
 * createTracker. get() goes through provideFromProvider, which resolves the Analytics provider
 * once, and provideFromInstance, which builds the tracker and refuses a null one. Each get()
 * repeats both steps since nothing is stored.
 */
package fr.melvania.presentation.home.order.ride_profile;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideProfilePickerComponent_Module_ProvideRideProfileTrackerFactory implements Factory<RideProfilePickerTracker> {
  private final RideProfilePickerComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public RideProfilePickerComponent_Module_ProvideRideProfileTrackerFactory(
      RideProfilePickerComponent.Module module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RideProfilePickerTracker get() {
    return provideFromProvider(module, analyticsProvider);
  }

  public static RideProfilePickerComponent_Module_ProvideRideProfileTrackerFactory
      create(
          RideProfilePickerComponent.Module module,
          Provider<Analytics> analyticsProvider) {
    return new RideProfilePickerComponent_Module_ProvideRideProfileTrackerFactory(
        module, analyticsProvider);
  }

  public static RideProfilePickerTracker provideFromProvider(
      RideProfilePickerComponent.Module module,
      Provider<Analytics> analyticsProvider) {

    // The Analytics provider is asked once per call, and its instance is passed straight to the
    // module.
    return provideFromInstance(
        module,
        analyticsProvider.get());
  }

  public static RideProfilePickerTracker provideFromInstance(
      RideProfilePickerComponent.Module module,
      Analytics analytics) {

    RideProfilePickerTracker result =
        module.createTracker(
            analytics);

    // Throws NullPointerException with this message if createTracker returns null; otherwise the
    // tracker is returned as is.
    return Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
