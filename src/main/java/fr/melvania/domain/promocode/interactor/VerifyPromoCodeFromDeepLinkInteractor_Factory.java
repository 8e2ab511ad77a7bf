/*
 * Dagger Factory that builds a new VerifyPromoCodeFromDeepLinkInteractor on each get() by calling
 * its constructor directly, with no module method involved. The four providers are stored at
 * construction and queried only inside newInstance, once per get(). Since a constructor can't
 * return null, there is no null check here, unlike the module-backed factories.
 */
package fr.melvania.domain.promocode.interactor;

import dagger.internal.Factory;

import fr.melvania.domain.core.deeplink.interactor.PopDeepLinkingDataInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class VerifyPromoCodeFromDeepLinkInteractor_Factory
    implements Factory<VerifyPromoCodeFromDeepLinkInteractor> {
  private final Provider<PopDeepLinkingDataInteractor> popDeepLinkingDataInteractorProvider;

  private final Provider<VerifyPromoCodeInteractor> verifyPromoCodeInteractorProvider;

  /**
   * The two Scheduler providers share one type, so only their position tells them apart: this one
   * feeds the subscribe scheduler.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  /**
   * Feeds the observe scheduler, the constructor's last argument.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  public VerifyPromoCodeFromDeepLinkInteractor_Factory(
      Provider<PopDeepLinkingDataInteractor> popDeepLinkingDataInteractorProvider,
      Provider<VerifyPromoCodeInteractor> verifyPromoCodeInteractorProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.popDeepLinkingDataInteractorProvider = popDeepLinkingDataInteractorProvider;
    this.verifyPromoCodeInteractorProvider = verifyPromoCodeInteractorProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public VerifyPromoCodeFromDeepLinkInteractor get() {
    // Creates a fresh interactor every call; no instance is kept.
    return newInstance(popDeepLinkingDataInteractorProvider, verifyPromoCodeInteractorProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static VerifyPromoCodeFromDeepLinkInteractor_Factory create(
      Provider<PopDeepLinkingDataInteractor> popDeepLinkingDataInteractorProvider,
      Provider<VerifyPromoCodeInteractor> verifyPromoCodeInteractorProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new VerifyPromoCodeFromDeepLinkInteractor_Factory(popDeepLinkingDataInteractorProvider, verifyPromoCodeInteractorProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  /**
   * Static, so an interactor can be built from any set of providers without a factory instance.
   */
  public static VerifyPromoCodeFromDeepLinkInteractor newInstance(
      Provider<PopDeepLinkingDataInteractor> popDeepLinkingDataInteractorProvider,
      Provider<VerifyPromoCodeInteractor> verifyPromoCodeInteractorProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    // Each provider's get() is called here, so a provider that returns new objects gives every
    // interactor its own PopDeepLinkingDataInteractor and VerifyPromoCodeInteractor.
    return new VerifyPromoCodeFromDeepLinkInteractor(popDeepLinkingDataInteractorProvider.get(), verifyPromoCodeInteractorProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }
}
