/*
 * Supplies ConcurHomePresenter instances from a provider of ConcurHomeInteractor through the
 * Factory interface. get() and the static newInstance share one path, so each call constructs a
 * new presenter.
 */
package fr.melvania.presentation.user.profile.concur;

import dagger.internal.Factory;

import fr.melvania.domain.services.concur.ConcurHomeInteractor;

import javax.inject.Provider;

public final class ConcurHomePresenter_Factory implements Factory<ConcurHomePresenter> {
  private final Provider<ConcurHomeInteractor> interactorProvider;

  public ConcurHomePresenter_Factory(Provider<ConcurHomeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConcurHomePresenter get() {
    return newInstance(interactorProvider);
  }

  public static ConcurHomePresenter_Factory create(
      Provider<ConcurHomeInteractor> interactorProvider) {
    return new ConcurHomePresenter_Factory(interactorProvider);
  }

  /**
   * Asks the provider once per call; whether the interactor is shared or fresh depends on how that
   * provider is scoped.
   */
  public static ConcurHomePresenter newInstance(Provider<ConcurHomeInteractor> interactorProvider) {
    return new ConcurHomePresenter(interactorProvider.get());
  }
}
