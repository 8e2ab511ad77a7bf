/*
 * Supplies RideProfileSelector by returning the RideProfileSelectorImpl it gets from its provider,
 * typed as the interface, instead of building anything new. RideProfileSelectorImpl objects are
 * made by createRideProfileSelector in the sibling factory of this package.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.interactor.RideProfileSelector;
import fr.melvania.domain.order.interactor.RideProfileSelectorImpl;

import javax.inject.Provider;

public final class OrderComponent_Module_ProvideRideProfileSelectorFactory implements Factory<RideProfileSelector> {
  private final OrderComponent.Module module;

  private final Provider<RideProfileSelectorImpl> rideProfileSelectorImplProvider;

  public OrderComponent_Module_ProvideRideProfileSelectorFactory(OrderComponent.Module module,
      Provider<RideProfileSelectorImpl> rideProfileSelectorImplProvider) {
    this.module = module;
    this.rideProfileSelectorImplProvider = rideProfileSelectorImplProvider;
  }

  @Override
  public RideProfileSelector get() {
    return provideFromProvider(module, rideProfileSelectorImplProvider);
  }

  public static OrderComponent_Module_ProvideRideProfileSelectorFactory create(OrderComponent.Module module,
      Provider<RideProfileSelectorImpl> rideProfileSelectorImplProvider) {
    return new OrderComponent_Module_ProvideRideProfileSelectorFactory(module, rideProfileSelectorImplProvider);
  }

  public static RideProfileSelector provideFromProvider(OrderComponent.Module module,
      Provider<RideProfileSelectorImpl> rideProfileSelectorImplProvider) {
    return proxyProvide(module, rideProfileSelectorImplProvider.get());
  }

  public static RideProfileSelector proxyProvide(OrderComponent.Module instance,
      RideProfileSelectorImpl rideProfileSelectorImpl) {
    // Called only for its side effect; its result is dropped, and the returned object is always
    // the argument received.
    instance.bindRideProfileSelector(rideProfileSelectorImpl);
    // This checks the incoming instance, and it runs after the bind call, so a null still reaches
    // bindRideProfileSelector before NullPointerException is thrown.
    Preconditions.checkNotNull(rideProfileSelectorImpl, "Cannot return null from a non-@Nullable @Provides method");
    // Same object the provider returned, seen as RideProfileSelector.
    return (RideProfileSelector) rideProfileSelectorImpl;
  }
}
