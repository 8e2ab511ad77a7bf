/*
 * Supplies the Observable<Rider> for the home screen by resolving the RiderFetchedDataBus from its
 * provider and letting HomeComponent.Module.provideRiderObservable derive the stream from it. The
 * module method runs on each get(), so whether callers share one stream depends on what that
 * method returns.
 */
package fr.melvania.presentation.home.map.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.identity.model.Rider;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class HomeComponent_Module_ProvideRiderObservableFactory
    implements Factory<Observable<Rider>> {
  private final HomeComponent.Module module;

  private final Provider<RiderFetchedDataBus> busProvider;

  public HomeComponent_Module_ProvideRiderObservableFactory(
      HomeComponent.Module module, Provider<RiderFetchedDataBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  public static HomeComponent_Module_ProvideRiderObservableFactory create(
      HomeComponent.Module module, Provider<RiderFetchedDataBus> busProvider) {
    return new HomeComponent_Module_ProvideRiderObservableFactory(module, busProvider);
  }

  @Override
  public Observable<Rider> get() {
    return provideFromProviders(module, busProvider);
  }

  public static Observable<Rider> provideFromProviders(
      HomeComponent.Module module, Provider<RiderFetchedDataBus> busProvider) {
    // The bus is resolved on each call, not when the factory is built.
    return proxyProvideRiderObservable(module, busProvider.get());
  }

  public static Observable<Rider> proxyProvideRiderObservable(
      HomeComponent.Module instance, RiderFetchedDataBus bus) {
    // Rejects a null stream with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideRiderObservable(bus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
