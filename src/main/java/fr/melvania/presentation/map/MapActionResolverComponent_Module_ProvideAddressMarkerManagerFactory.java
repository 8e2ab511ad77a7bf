/*
 * Builds an AddressMarkerManager through
 * MapActionResolverComponent.Module.createAddressMarkerManager from a Context, a Scheduler, a
 * MapActionResolver and a provider of AddressMarkerComponent builders. get resolves the first
 * three providers at call time. The builder provider is passed on unresolved, so the manager can
 * ask it for builders later, as often as it needs. Each get call produces a new result from the
 * module, and a null result is rejected.
 */
package fr.melvania.presentation.map;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.home.order.order.AddressMarkerComponent;
import fr.melvania.presentation.home.order.order.AddressMarkerManager;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MapActionResolverComponent_Module_ProvideAddressMarkerManagerFactory implements Factory<AddressMarkerManager> {
  private final MapActionResolverComponent.Module module;

  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<MapActionResolver> mapActionResolverProvider;

  /**
   * Stored and forwarded as a Provider, not as a single builder, so the created manager decides
   * when to get a builder and how many times.
   */
  private final Provider<AddressMarkerComponent.Builder> addressMarkerBuilderProvider;

  public MapActionResolverComponent_Module_ProvideAddressMarkerManagerFactory(
      MapActionResolverComponent.Module module, Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<MapActionResolver> mapActionResolverProvider,
      Provider<AddressMarkerComponent.Builder> addressMarkerBuilderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapActionResolverProvider = mapActionResolverProvider;
    this.addressMarkerBuilderProvider = addressMarkerBuilderProvider;
  }

  @Override
  public AddressMarkerManager get() {
    return proxyProvideAddressMarkerManager(module, contextProvider, schedulerProvider, mapActionResolverProvider, addressMarkerBuilderProvider);
  }

  public static MapActionResolverComponent_Module_ProvideAddressMarkerManagerFactory create(
      MapActionResolverComponent.Module module, Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<MapActionResolver> mapActionResolverProvider,
      Provider<AddressMarkerComponent.Builder> addressMarkerBuilderProvider) {
    return new MapActionResolverComponent_Module_ProvideAddressMarkerManagerFactory(module, contextProvider, schedulerProvider, mapActionResolverProvider, addressMarkerBuilderProvider);
  }

  public static AddressMarkerManager proxyProvideAddressMarkerManager(
      MapActionResolverComponent.Module instance, Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<MapActionResolver> mapActionResolverProvider,
      Provider<AddressMarkerComponent.Builder> addressMarkerBuilderProvider) {
    // Context, scheduler and resolver are fetched here, left to right, on every call. Only the
    // builder provider stays lazy.
    return provideAddressMarkerManager(instance, contextProvider.get(), schedulerProvider.get(), mapActionResolverProvider.get(), addressMarkerBuilderProvider);
  }

  public static AddressMarkerManager provideAddressMarkerManager(
      MapActionResolverComponent.Module instance, Context context, Scheduler scheduler,
      MapActionResolver mapActionResolver,
      Provider<AddressMarkerComponent.Builder> addressMarkerBuilderProvider) {
    // If the module returns null, this throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.createAddressMarkerManager(context, scheduler, mapActionResolver, addressMarkerBuilderProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
