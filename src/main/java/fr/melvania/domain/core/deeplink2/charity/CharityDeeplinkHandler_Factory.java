/*
 * Supplies CharityDeeplinkHandler instances to Dagger, each built with an AutoLoginInteractor from
 * its provider.
 */
package fr.melvania.domain.core.deeplink2.charity;

import dagger.internal.Factory;

import fr.melvania.domain.identity.interactor.AutoLoginInteractor;

import javax.inject.Provider;

public final class CharityDeeplinkHandler_Factory
    implements Factory<CharityDeeplinkHandler> {
  private final Provider<AutoLoginInteractor> autoLoginInteractorProvider;

  public CharityDeeplinkHandler_Factory(
      Provider<AutoLoginInteractor> autoLoginInteractorProvider) {
    this.autoLoginInteractorProvider = autoLoginInteractorProvider;
  }

  @Override
  public CharityDeeplinkHandler get() {
    return provideInstance(autoLoginInteractorProvider);
  }

  /**
   * Only wraps the provider. Nothing is resolved until get() runs.
   */
  public static CharityDeeplinkHandler_Factory create(
      Provider<AutoLoginInteractor> autoLoginInteractorProvider) {
    return new CharityDeeplinkHandler_Factory(autoLoginInteractorProvider);
  }

  public static CharityDeeplinkHandler provideInstance(
      Provider<AutoLoginInteractor> autoLoginInteractorProvider) {
    // Reads the provider on every call, so each get() builds a new handler.
    return new CharityDeeplinkHandler(autoLoginInteractorProvider.get());
  }
}
