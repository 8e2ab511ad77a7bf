/*
 * Supplies the In binding for the price detail screen by fetching a PriceDetailPresenter and
 * handing that presenter back. get() calls the static provideIn, which pulls one presenter from
 * presenterProvider and passes it to provideInPresenter. There the module's
 * provideInputs$app_prodRelease is called with the presenter, and then the presenter itself is
 * checked for null and returned. create is the static way to build a factory over the same module
 * and provider.
 */
package fr.melvania.feature.history.home.past.detail.price;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriceDetailComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final PriceDetailComponent.Module module;

  private final Provider<PriceDetailPresenter> presenterProvider;

  public PriceDetailComponent_Module_ProvideIn$app_prodReleaseFactory(
      PriceDetailComponent.Module module, Provider<PriceDetailPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    return provideIn(module, presenterProvider);
  }

  public static PriceDetailComponent_Module_ProvideIn$app_prodReleaseFactory create(
      PriceDetailComponent.Module module, Provider<PriceDetailPresenter> presenterProvider) {
    return new PriceDetailComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In provideIn(PriceDetailComponent.Module instance,
      Provider<PriceDetailPresenter> presenterProvider) {
    // The presenter is taken from its provider only here, when a value is requested, not when the
    // factory is built.
    return provideInPresenter(instance, presenterProvider.get());
  }

  public static In provideInPresenter(PriceDetailComponent.Module instance,
      PriceDetailPresenter presenter) {
    instance.provideInputs$app_prodRelease(presenter);
    // A null presenter makes checkNotNull throw a NullPointerException that carries this message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
