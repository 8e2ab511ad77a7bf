/*
 * Builds a PriceDetailPresenter from a RideDetailStateInteractor and a PriceDetailListAdapter,
 * each drawn from its own provider. get() passes both providers to newInstance, which calls get()
 * on each provider only while a presenter is being built. create wraps the two providers in a new
 * factory.
 */
package fr.melvania.feature.history.home.past.detail.price;

import dagger.internal.Factory;

import fr.melvania.domain.ride.RideDetailStateInteractor;

import javax.inject.Provider;

public final class PriceDetailPresenter_Factory implements Factory<PriceDetailPresenter> {
  private final Provider<RideDetailStateInteractor> interactorProvider;

  private final Provider<PriceDetailListAdapter> adapterProvider;

  public PriceDetailPresenter_Factory(Provider<RideDetailStateInteractor> interactorProvider,
      Provider<PriceDetailListAdapter> adapterProvider) {
    this.interactorProvider = interactorProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public PriceDetailPresenter get() {
    return newInstance(interactorProvider, adapterProvider);
  }

  public static PriceDetailPresenter_Factory create(
      Provider<RideDetailStateInteractor> interactorProvider,
      Provider<PriceDetailListAdapter> adapterProvider) {
    return new PriceDetailPresenter_Factory(interactorProvider, adapterProvider);
  }

  public static PriceDetailPresenter newInstance(
      Provider<RideDetailStateInteractor> interactorProvider,
      Provider<PriceDetailListAdapter> adapterProvider) {
    // The constructor takes its arguments in this order: the interactor first, then the adapter.
    // Because Java evaluates arguments left to right, the interactor provider is read before the
    // adapter provider.
    return new PriceDetailPresenter(interactorProvider.get(), adapterProvider.get());
  }
}
