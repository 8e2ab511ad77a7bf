/*
 * Supplies the cancel-offer In value by passing a CancelOfferPresenter to the module's
 * createInput(). The presenter is pulled from presenterProvider on every get() call rather than
 * held, and proxyProvideIn guards against a null result.
 */
package fr.melvania.presentation.home.canceloffer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CancelOfferComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final CancelOfferComponent.Module module;

  private final Provider<CancelOfferPresenter> presenterProvider;

  public CancelOfferComponent_Module_ProvideIn$app_prodReleaseFactory(
      CancelOfferComponent.Module module, Provider<CancelOfferPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    return provideIn(module, presenterProvider);
  }

  public static CancelOfferComponent_Module_ProvideIn$app_prodReleaseFactory create(
      CancelOfferComponent.Module module, Provider<CancelOfferPresenter> presenterProvider) {
    return new CancelOfferComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In provideIn(CancelOfferComponent.Module instance,
      Provider<CancelOfferPresenter> presenterProvider) {
    // The Out factory and the view holder factory take the same provider type, so this provider's
    // scoping decides whether they all share one presenter.
    return proxyProvideIn(instance, presenterProvider.get());
  }

  public static In proxyProvideIn(CancelOfferComponent.Module instance,
      CancelOfferPresenter presenter) {
    // A null from createInput throws NullPointerException here.
    return Preconditions.checkNotNull(instance.createInput(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
