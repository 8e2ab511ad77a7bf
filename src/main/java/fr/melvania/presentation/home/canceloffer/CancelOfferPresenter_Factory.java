/*
 * Creates CancelOfferPresenter objects, each built from a CancelOfferInteractor obtained through
 * interactorProvider when get() or newInstance runs.
 */
package fr.melvania.presentation.home.canceloffer;

import dagger.internal.Factory;

import fr.melvania.domain.core.userstate.interactor.CancelOfferInteractor;

import javax.inject.Provider;

public final class CancelOfferPresenter_Factory implements Factory<CancelOfferPresenter> {
  private final Provider<CancelOfferInteractor> interactorProvider;

  public CancelOfferPresenter_Factory(Provider<CancelOfferInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CancelOfferPresenter get() {
    return newInstance(interactorProvider);
  }

  public static CancelOfferPresenter_Factory create(
      Provider<CancelOfferInteractor> interactorProvider) {
    return new CancelOfferPresenter_Factory(interactorProvider);
  }

  public static CancelOfferPresenter newInstance(
      Provider<CancelOfferInteractor> interactorProvider) {
    // A fresh presenter is constructed per call; the interactor is shared only if
    // interactorProvider returns the same one each time.
    return new CancelOfferPresenter(interactorProvider.get());
  }
}
