/*
 * Supplies the PaymentSelectorTracker. get() takes Analytics from analyticsProvider, passes it to
 * the module's createTracker and null-checks the result. The static create and proxy methods let
 * callers build the factory or the tracker without using the constructor or the providers.
 */
package fr.melvania.presentation.home.order.payment;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentSelectorComponent_Module_ProvideTrackerFactory implements Factory<PaymentSelectorTracker> {
  private final PaymentSelectorComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public PaymentSelectorComponent_Module_ProvideTrackerFactory(
      PaymentSelectorComponent.Module module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static PaymentSelectorComponent_Module_ProvideTrackerFactory create(
      PaymentSelectorComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new PaymentSelectorComponent_Module_ProvideTrackerFactory(module, analyticsProvider);
  }

  public static PaymentSelectorTracker provideInstance(
      PaymentSelectorComponent.Module module, Provider<Analytics> analyticsProvider) {
    // Analytics is resolved again on each call, and createTracker is called again each time.
    return proxyProvidePaymentSelectorTracker(module, analyticsProvider.get());
  }

  public static PaymentSelectorTracker proxyProvidePaymentSelectorTracker(
      PaymentSelectorComponent.Module module, Analytics analytics) {
    // A null tracker throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(module.createTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentSelectorTracker get() {
    return provideInstance(module, analyticsProvider);
  }
}
