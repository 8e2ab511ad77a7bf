/*
 * Dagger factory for PromoCodeHistoryPresenter: it holds eight providers, for the config manager,
 * the get and pop deep-link data interactors, the deep-link interactor, the add and get promo-code
 * interactors, the user interactor and an Android Context, and each get() resolves all of them and
 * calls the presenter constructor. No presenter is cached, so every get() builds a new one; if
 * this factory were passed unwrapped as the presenter provider of both the ProvideIn and
 * ProvideOut factories, each would receive a different presenter.
 */
package fr.melvania.presentation.promocode.home;

import android.content.Context;

import dagger.internal.Factory;

import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.deeplink.interactor.GetDeepLinkDataInteractor;
import fr.melvania.domain.core.deeplink.interactor.PopDeepLinkDataInteractor;
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.promocode.interactor.AddPromoCodeInteractor;
import fr.melvania.domain.promocode.interactor.GetPromoCodesInteractor;

import javax.inject.Provider;

public final class PromoCodeHistoryPresenter_Factory implements Factory<PromoCodeHistoryPresenter> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<GetDeepLinkDataInteractor> getDeepLinkDataInteractorProvider;

  private final Provider<PopDeepLinkDataInteractor> popDeepLinkDataInteractorProvider;

  private final Provider<DeepLinkInteractor> deepLinkInteractorProvider;

  private final Provider<AddPromoCodeInteractor> addPromoCodeInteractorProvider;

  private final Provider<GetPromoCodesInteractor> getPromoCodesInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is resolved until get() or newInstance runs, so a provider
   * that cannot yet supply its value does not fail here.
   */
  public PromoCodeHistoryPresenter_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<GetDeepLinkDataInteractor> getDeepLinkDataInteractorProvider,
      Provider<PopDeepLinkDataInteractor> popDeepLinkDataInteractorProvider,
      Provider<DeepLinkInteractor> deepLinkInteractorProvider,
      Provider<AddPromoCodeInteractor> addPromoCodeInteractorProvider,
      Provider<GetPromoCodesInteractor> getPromoCodesInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Context> contextProvider) {
    this.configManagerProvider = configManagerProvider;
    this.getDeepLinkDataInteractorProvider = getDeepLinkDataInteractorProvider;
    this.popDeepLinkDataInteractorProvider = popDeepLinkDataInteractorProvider;
    this.deepLinkInteractorProvider = deepLinkInteractorProvider;
    this.addPromoCodeInteractorProvider = addPromoCodeInteractorProvider;
    this.getPromoCodesInteractorProvider = getPromoCodesInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromoCodeHistoryPresenter get() {
    // Goes through the static newInstance so the same construction path serves callers that hold
    // this factory and callers that hold only the providers.
    return newInstance(configManagerProvider, getDeepLinkDataInteractorProvider, popDeepLinkDataInteractorProvider, deepLinkInteractorProvider, addPromoCodeInteractorProvider, getPromoCodesInteractorProvider, userInteractorProvider, contextProvider);
  }

  /**
   * Same as the constructor; offered as a static entry point so the component can build the
   * factory from its providers without calling new itself.
   */
  public static PromoCodeHistoryPresenter_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<GetDeepLinkDataInteractor> getDeepLinkDataInteractorProvider,
      Provider<PopDeepLinkDataInteractor> popDeepLinkDataInteractorProvider,
      Provider<DeepLinkInteractor> deepLinkInteractorProvider,
      Provider<AddPromoCodeInteractor> addPromoCodeInteractorProvider,
      Provider<GetPromoCodesInteractor> getPromoCodesInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Context> contextProvider) {
    return new PromoCodeHistoryPresenter_Factory(configManagerProvider, getDeepLinkDataInteractorProvider, popDeepLinkDataInteractorProvider, deepLinkInteractorProvider, addPromoCodeInteractorProvider, getPromoCodesInteractorProvider, userInteractorProvider, contextProvider);
  }

  public static PromoCodeHistoryPresenter newInstance(
      Provider<ConfigManager> configManagerProvider,
      Provider<GetDeepLinkDataInteractor> getDeepLinkDataInteractorProvider,
      Provider<PopDeepLinkDataInteractor> popDeepLinkDataInteractorProvider,
      Provider<DeepLinkInteractor> deepLinkInteractorProvider,
      Provider<AddPromoCodeInteractor> addPromoCodeInteractorProvider,
      Provider<GetPromoCodesInteractor> getPromoCodesInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Context> contextProvider) {
    // Each provider is asked exactly once per call, in Java's left-to-right argument order from
    // the config manager to the Context; if one of them throws, the later ones are not asked and
    // no presenter is built.
    return new PromoCodeHistoryPresenter(configManagerProvider.get(), getDeepLinkDataInteractorProvider.get(), popDeepLinkDataInteractorProvider.get(), deepLinkInteractorProvider.get(), addPromoCodeInteractorProvider.get(), getPromoCodesInteractorProvider.get(), userInteractorProvider.get(), contextProvider.get());
  }
}
