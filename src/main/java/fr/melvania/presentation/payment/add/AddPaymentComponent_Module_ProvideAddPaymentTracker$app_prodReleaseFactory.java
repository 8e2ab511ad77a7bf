/*
 * Supplies an AddPaymentTracker by resolving Analytics from its provider and passing it to
 * AddPaymentComponent.Module.provideAddPaymentTracker on each get. The factory holds only the
 * module and that provider. A null tracker from the module is rejected with a
 * NullPointerException.
 */
package fr.melvania.presentation.payment.add;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.tracking.AddPaymentTracker;

import javax.inject.Provider;

public final class AddPaymentComponent_Module_ProvideAddPaymentTracker$app_prodReleaseFactory implements Factory<AddPaymentTracker> {
  private final AddPaymentComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public AddPaymentComponent_Module_ProvideAddPaymentTracker$app_prodReleaseFactory(
      AddPaymentComponent.Module module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddPaymentTracker get() {
    return proxyProvideAddPaymentTracker(module, analyticsProvider);
  }

  public static AddPaymentComponent_Module_ProvideAddPaymentTracker$app_prodReleaseFactory create(
      AddPaymentComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new AddPaymentComponent_Module_ProvideAddPaymentTracker$app_prodReleaseFactory(module, analyticsProvider);
  }

  public static AddPaymentTracker proxyProvideAddPaymentTracker(
      AddPaymentComponent.Module instance, Provider<Analytics> analyticsProvider) {
    // Analytics is fetched now, so the tracker gets a concrete instance rather than a provider.
    return provideAddPaymentTracker(instance, analyticsProvider.get());
  }

  public static AddPaymentTracker provideAddPaymentTracker(AddPaymentComponent.Module instance,
      Analytics analytics) {
    // A null from the module fails here with this message instead of being passed on.
    return Preconditions.checkNotNull(instance.provideAddPaymentTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
