/*
 * Supplies an OrderConfigurationTracker that the module builds from an analytics instance. Each
 * get() resolves the analytics provider, calls provideOrderConfigurationTracker on the module, and
 * rejects a null return with a NullPointerException. The tracker type is one the presenter factory
 * in this package takes.
 */
package fr.melvania.presentation.home.order.order;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.tracker.OrderConfigurationTracker;

import javax.inject.Provider;

public final class OrderConfigurationComponent_Module_ProvideOrderConfigurationTrackerFactory implements Factory<OrderConfigurationTracker> {
  private final OrderConfigurationComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public OrderConfigurationComponent_Module_ProvideOrderConfigurationTrackerFactory(
      OrderConfigurationComponent.Module module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderConfigurationTracker get() {
    return provideInstance(module, analyticsProvider);
  }

  public static OrderConfigurationComponent_Module_ProvideOrderConfigurationTrackerFactory create(
      OrderConfigurationComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new OrderConfigurationComponent_Module_ProvideOrderConfigurationTrackerFactory(module, analyticsProvider);
  }

  /**
   * Resolves the analytics instance before calling the module, so an exception from that provider
   * prevents the tracker from being built. Nothing is cached between calls.
   */
  public static OrderConfigurationTracker provideInstance(
      OrderConfigurationComponent.Module instance, Provider<Analytics> analyticsProvider) {
    return provideOrderConfigurationTracker(instance, analyticsProvider.get());
  }

  public static OrderConfigurationTracker provideOrderConfigurationTracker(
      OrderConfigurationComponent.Module instance, Analytics analytics) {
    return Preconditions.checkNotNull(instance.provideOrderConfigurationTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
