/*
 * Produces a GetReverseGeoCoding by handing a PlaceRepository to
 * OrderComponent.Module.createGetReverseGeoCoding. get() goes through provideFromProvider, which
 * resolves the repository, and then proxyProvide, which calls the module and rejects null.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.place.GetReverseGeoCoding;
import fr.melvania.domain.place.PlaceRepository;

import javax.inject.Provider;

public final class OrderComponent_Module_ProvideReverseGeoCoderFactory implements Factory<GetReverseGeoCoding> {
  private final OrderComponent.Module module;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  public OrderComponent_Module_ProvideReverseGeoCoderFactory(OrderComponent.Module module,
      Provider<PlaceRepository> placeRepositoryProvider) {
    this.module = module;
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  @Override
  public GetReverseGeoCoding get() {
    // Nothing is cached here: each call resolves the repository again and asks the module for a
    // new result.
    return provideFromProvider(module, placeRepositoryProvider);
  }

  public static OrderComponent_Module_ProvideReverseGeoCoderFactory create(OrderComponent.Module module,
      Provider<PlaceRepository> placeRepositoryProvider) {
    // Static construction path taking the same arguments as the constructor; the module and
    // provider are stored unchecked.
    return new OrderComponent_Module_ProvideReverseGeoCoderFactory(module, placeRepositoryProvider);
  }

  public static GetReverseGeoCoding provideFromProvider(OrderComponent.Module module,
      Provider<PlaceRepository> placeRepositoryProvider) {
    return proxyProvide(module, placeRepositoryProvider.get());
  }

  public static GetReverseGeoCoding proxyProvide(OrderComponent.Module instance,
      PlaceRepository placeRepository) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createGetReverseGeoCoding(placeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
