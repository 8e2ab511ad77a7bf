/*
 * Builds GoogleOrderDeepLinkHandler instances from two providers, one for AutoLoginInteractor and
 * one for Scheduler. The factory only keeps the providers. Each get() goes through newInstance,
 * which asks both providers for a value at that moment and passes them to the handler constructor
 * in the same order.
 */
package fr.melvania.domain.core.deeplink2.gmm.order;

import dagger.internal.Factory;

import fr.melvania.domain.identity.interactor.AutoLoginInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GoogleOrderDeepLinkHandler_Factory implements Factory<GoogleOrderDeepLinkHandler> {
  private final Provider<AutoLoginInteractor> interactorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GoogleOrderDeepLinkHandler_Factory(Provider<AutoLoginInteractor> interactorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GoogleOrderDeepLinkHandler get() {
    return newInstance(interactorProvider, schedulerProvider);
  }

  /**
   * Static alternative to the constructor that wraps the same two providers.
   */
  public static GoogleOrderDeepLinkHandler_Factory create(
      Provider<AutoLoginInteractor> interactorProvider, Provider<Scheduler> schedulerProvider) {
    return new GoogleOrderDeepLinkHandler_Factory(interactorProvider, schedulerProvider);
  }

  public static GoogleOrderDeepLinkHandler newInstance(
      Provider<AutoLoginInteractor> interactorProvider, Provider<Scheduler> schedulerProvider) {
    // The providers are read on each call rather than when the factory is built, so every get()
    // returns a new handler.
    return new GoogleOrderDeepLinkHandler(interactorProvider.get(), schedulerProvider.get());
  }
}
