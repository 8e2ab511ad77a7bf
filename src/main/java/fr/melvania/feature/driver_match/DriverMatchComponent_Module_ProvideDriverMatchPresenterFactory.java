/*
 * Creates a DriverMatchPresenter by resolving a DriverMatchInteractor from its provider and
 * passing it to the module's newPresenter, then throwing if the module returns null. Each get call
 * repeats both steps; nothing is cached in this factory.
 */
package fr.melvania.feature.driver_match;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.driver_match.DriverMatchComponent.Module;

import javax.inject.Provider;

public final class DriverMatchComponent_Module_ProvideDriverMatchPresenterFactory
    implements Factory<DriverMatchPresenter> {
  private final Module module;

  /**
   * Supplies the interactor the presenter is built from; resolved once per get, so whether
   * presenters share an interactor depends on this provider's scope.
   */
  private final Provider<DriverMatchInteractor> interactorProvider;

  public DriverMatchComponent_Module_ProvideDriverMatchPresenterFactory(
      Module module, Provider<DriverMatchInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DriverMatchPresenter get() {
    return provideInstance(module, interactorProvider);
  }

  public static DriverMatchPresenter provideInstance(
      Module module, Provider<DriverMatchInteractor> interactorProvider) {
    return proxyProvideDriverMatchPresenter(module, interactorProvider.get());
  }

  public static DriverMatchPresenter proxyProvideDriverMatchPresenter(
      Module instance, DriverMatchInteractor interactor) {
    // A null presenter from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.newPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriverMatchComponent_Module_ProvideDriverMatchPresenterFactory create(
      Module module, Provider<DriverMatchInteractor> interactorProvider) {
    return new DriverMatchComponent_Module_ProvideDriverMatchPresenterFactory(module, interactorProvider);
  }
}
