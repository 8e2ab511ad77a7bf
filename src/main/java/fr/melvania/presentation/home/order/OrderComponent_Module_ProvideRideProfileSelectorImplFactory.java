/*
 * Produces a RideProfileSelectorImpl by giving a RideProfilesRetriever to
 * OrderComponent.Module.createRideProfileSelector; the retriever itself comes from
 * createRideProfilesRetriever in the sibling factory. This concrete type is the input of the
 * RideProfileSelector and SelectedRideProfileRetriever factories, which return it under those
 * interfaces.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.interactor.RideProfileSelectorImpl;
import fr.melvania.domain.order.interactor.RideProfilesRetriever;

import javax.inject.Provider;

public final class OrderComponent_Module_ProvideRideProfileSelectorImplFactory implements Factory<RideProfileSelectorImpl> {
  private final OrderComponent.Module module;

  private final Provider<RideProfilesRetriever> rideProfilesRetrieverProvider;

  public OrderComponent_Module_ProvideRideProfileSelectorImplFactory(OrderComponent.Module module,
      Provider<RideProfilesRetriever> rideProfilesRetrieverProvider) {
    this.module = module;
    this.rideProfilesRetrieverProvider = rideProfilesRetrieverProvider;
  }

  @Override
  public RideProfileSelectorImpl get() {
    // Each call resolves the retriever and calls the module again; any sharing of one selector
    // comes from how the provider is wired, not from here.
    return provideFromProvider(module, rideProfilesRetrieverProvider);
  }

  public static OrderComponent_Module_ProvideRideProfileSelectorImplFactory create(OrderComponent.Module module,
      Provider<RideProfilesRetriever> rideProfilesRetrieverProvider) {
    return new OrderComponent_Module_ProvideRideProfileSelectorImplFactory(module, rideProfilesRetrieverProvider);
  }

  public static RideProfileSelectorImpl provideFromProvider(OrderComponent.Module module,
      Provider<RideProfilesRetriever> rideProfilesRetrieverProvider) {
    return proxyProvide(module, rideProfilesRetrieverProvider.get());
  }

  public static RideProfileSelectorImpl proxyProvide(OrderComponent.Module instance,
      RideProfilesRetriever rideProfilesRetriever) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createRideProfileSelector(rideProfilesRetriever), "Cannot return null from a non-@Nullable @Provides method");
  }
}
