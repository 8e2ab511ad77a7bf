/*
 * Supplies the Out binding for the price detail screen by fetching a PriceDetailPresenter and
 * handing that presenter back. get() calls the static provideOut, which pulls one presenter from
 * presenterProvider and passes it to provideOutPresenter. There the module's
 * provideOutputs$app_prodRelease is called with the presenter, and then the presenter itself is
 * checked for null and returned. create is the static way to build a factory over the same module
 * and provider.
 */
package fr.melvania.feature.history.home.past.detail.price;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriceDetailComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final PriceDetailComponent.Module module;

  private final Provider<PriceDetailPresenter> presenterProvider;

  public PriceDetailComponent_Module_ProvideOut$app_prodReleaseFactory(
      PriceDetailComponent.Module module, Provider<PriceDetailPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provideOut(module, presenterProvider);
  }

  public static PriceDetailComponent_Module_ProvideOut$app_prodReleaseFactory create(
      PriceDetailComponent.Module module, Provider<PriceDetailPresenter> presenterProvider) {
    return new PriceDetailComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out provideOut(PriceDetailComponent.Module instance,
      Provider<PriceDetailPresenter> presenterProvider) {
    // The presenter is taken from its provider only here, when a value is requested, not when the
    // factory is built.
    return provideOutPresenter(instance, presenterProvider.get());
  }

  public static Out provideOutPresenter(PriceDetailComponent.Module instance,
      PriceDetailPresenter presenter) {
    instance.provideOutputs$app_prodRelease(presenter);
    // A null presenter makes checkNotNull throw a NullPointerException that carries this message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
