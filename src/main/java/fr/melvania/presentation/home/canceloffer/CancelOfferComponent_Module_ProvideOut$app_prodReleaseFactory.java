/*
 * Supplies the cancel-offer Out value via the module's createOutput(), built around a
 * CancelOfferPresenter fetched fresh from presenterProvider on each get(); the module reference
 * itself never changes after construction.
 */
package fr.melvania.presentation.home.canceloffer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CancelOfferComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final CancelOfferComponent.Module module;

  private final Provider<CancelOfferPresenter> presenterProvider;

  public CancelOfferComponent_Module_ProvideOut$app_prodReleaseFactory(
      CancelOfferComponent.Module module, Provider<CancelOfferPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provideOut(module, presenterProvider);
  }

  public static CancelOfferComponent_Module_ProvideOut$app_prodReleaseFactory create(
      CancelOfferComponent.Module module, Provider<CancelOfferPresenter> presenterProvider) {
    return new CancelOfferComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out provideOut(CancelOfferComponent.Module instance,
      Provider<CancelOfferPresenter> presenterProvider) {
    // Resolving the presenter before calling the module means a failure in presenterProvider
    // surfaces here, before createOutput is invoked.
    return proxyProvideOut(instance, presenterProvider.get());
  }

  public static Out proxyProvideOut(CancelOfferComponent.Module instance,
      CancelOfferPresenter presenter) {
    // A null from createOutput is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.createOutput(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
