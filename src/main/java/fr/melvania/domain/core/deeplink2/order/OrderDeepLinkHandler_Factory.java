/*
 * Builds OrderDeepLinkHandler instances from an AutoLoginInteractor provider and a Scheduler
 * provider. The factory holds only the providers. get() goes through newInstance, which reads each
 * provider when called and passes the interactor, then the scheduler, to the handler constructor.
 */
package fr.melvania.domain.core.deeplink2.order;

import dagger.internal.Factory;

import fr.melvania.domain.identity.interactor.AutoLoginInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OrderDeepLinkHandler_Factory implements Factory<OrderDeepLinkHandler> {
  private final Provider<AutoLoginInteractor> interactorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public OrderDeepLinkHandler_Factory(Provider<AutoLoginInteractor> interactorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OrderDeepLinkHandler get() {
    return newInstance(interactorProvider, schedulerProvider);
  }

  /**
   * Static way to obtain the factory with the same two providers.
   */
  public static OrderDeepLinkHandler_Factory create(
      Provider<AutoLoginInteractor> interactorProvider, Provider<Scheduler> schedulerProvider) {
    return new OrderDeepLinkHandler_Factory(interactorProvider, schedulerProvider);
  }

  public static OrderDeepLinkHandler newInstance(
      Provider<AutoLoginInteractor> interactorProvider, Provider<Scheduler> schedulerProvider) {
    // Providers are read per call, so each get() yields a fresh handler.
    return new OrderDeepLinkHandler(interactorProvider.get(), schedulerProvider.get());
  }
}
