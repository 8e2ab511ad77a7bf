/*
 * Supplies the OrderProfileSwitchInteractor for the upcoming-ride detail screen. Each get resolves
 * the rider-fetched and logged-rider data buses from their providers, then asks the module's
 * provideOrderProfileSwitchInteractor to build the interactor from those two values. The result
 * must be non-null. Because the providers are read on every call, a new interactor comes back each
 * time unless the module or the bus providers share instances.
 */
package fr.melvania.feature.history.home.upcoming.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.history.upcoming.detail.OrderProfileSwitchInteractor;
import fr.melvania.domain.identity.databus.LoggedRiderDataBus;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;

import javax.inject.Provider;

public final class UpComingDetailComponent_Module_ProvideOrderProfileSwitchInteractor$app_prodReleaseFactory implements Factory<OrderProfileSwitchInteractor> {
  private final UpComingDetailComponent.Module module;

  private final Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;

  private final Provider<LoggedRiderDataBus> loggedRiderDataBusProvider;

  public UpComingDetailComponent_Module_ProvideOrderProfileSwitchInteractor$app_prodReleaseFactory(
      UpComingDetailComponent.Module module, Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<LoggedRiderDataBus> loggedRiderDataBusProvider) {
    this.module = module;
    this.riderFetchedDataBusProvider = riderFetchedDataBusProvider;
    this.loggedRiderDataBusProvider = loggedRiderDataBusProvider;
  }

  public static UpComingDetailComponent_Module_ProvideOrderProfileSwitchInteractor$app_prodReleaseFactory create(
      UpComingDetailComponent.Module module, Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<LoggedRiderDataBus> loggedRiderDataBusProvider) {
    return new UpComingDetailComponent_Module_ProvideOrderProfileSwitchInteractor$app_prodReleaseFactory(
        module, riderFetchedDataBusProvider, loggedRiderDataBusProvider);
  }

  public static OrderProfileSwitchInteractor provideOrderProfileSwitchInteractor$app_prodRelease(
      UpComingDetailComponent.Module module, Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<LoggedRiderDataBus> loggedRiderDataBusProvider) {
    // Both buses are resolved before the module is called, rider-fetched first and then
    // logged-rider. An exception from either provider means the module is never reached.
    return provideOrderProfileSwitchInteractor$app_prodReleaseChecked(module, riderFetchedDataBusProvider.get(), loggedRiderDataBusProvider.get());
  }

  public static OrderProfileSwitchInteractor provideOrderProfileSwitchInteractor$app_prodReleaseChecked(
      UpComingDetailComponent.Module module, RiderFetchedDataBus riderFetchedDataBus,
      LoggedRiderDataBus loggedRiderDataBus) {
    // Here the value returned is the module's own result, not one of its arguments. If
    // provideOrderProfileSwitchInteractor returns null, a NullPointerException with the message is
    // thrown instead of handing null to the presenter factory that consumes this binding.
    return Preconditions.checkNotNull(module.provideOrderProfileSwitchInteractor(riderFetchedDataBus, loggedRiderDataBus), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderProfileSwitchInteractor get() {
    return provideOrderProfileSwitchInteractor$app_prodRelease(module, riderFetchedDataBusProvider, loggedRiderDataBusProvider);
  }
}
