/*
 * Supplies SelectedRideProfileRetriever by returning the RideProfileSelectorImpl from its provider
 * under that interface. The RideProfileSelector factory takes the same impl type, so the selecting
 * side and the retrieving side are the same object whenever both factories get a provider that
 * yields one shared instance.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.interactor.RideProfileSelectorImpl;
import fr.melvania.domain.order.interactor.SelectedRideProfileRetriever;

import javax.inject.Provider;

public final class OrderComponent_Module_ProvideSelectedRideProfileRetrieverFactory implements Factory<SelectedRideProfileRetriever> {
  private final OrderComponent.Module module;

  private final Provider<RideProfileSelectorImpl> rideProfileSelectorImplProvider;

  public OrderComponent_Module_ProvideSelectedRideProfileRetrieverFactory(OrderComponent.Module module,
      Provider<RideProfileSelectorImpl> rideProfileSelectorImplProvider) {
    this.module = module;
    this.rideProfileSelectorImplProvider = rideProfileSelectorImplProvider;
  }

  @Override
  public SelectedRideProfileRetriever get() {
    // Each call asks the provider again; this factory holds no instance of its own.
    return provideFromProvider(module, rideProfileSelectorImplProvider);
  }

  public static OrderComponent_Module_ProvideSelectedRideProfileRetrieverFactory create(OrderComponent.Module module,
      Provider<RideProfileSelectorImpl> rideProfileSelectorImplProvider) {
    return new OrderComponent_Module_ProvideSelectedRideProfileRetrieverFactory(module, rideProfileSelectorImplProvider);
  }

  public static SelectedRideProfileRetriever provideFromProvider(OrderComponent.Module module,
      Provider<RideProfileSelectorImpl> rideProfileSelectorImplProvider) {
    return proxyProvide(module, rideProfileSelectorImplProvider.get());
  }

  public static SelectedRideProfileRetriever proxyProvide(OrderComponent.Module instance,
      RideProfileSelectorImpl rideProfileSelectorImpl) {
    // Invoked for its side effect; the return value is ignored and the impl passes through
    // unchanged.
    instance.bindSelectedRideProfileRetriever(rideProfileSelectorImpl);
    // Checked only after the bind call, so a null impl reaches bindSelectedRideProfileRetriever
    // before this throws NullPointerException.
    Preconditions.checkNotNull(rideProfileSelectorImpl, "Cannot return null from a non-@Nullable @Provides method");
    return (SelectedRideProfileRetriever) rideProfileSelectorImpl;
  }
}
