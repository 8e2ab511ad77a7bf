/*
 * Supplies the In binding for the past ride detail screen by fetching a PastDetailPresenter and
 * handing that presenter back. get() calls the static provideIn, which pulls one presenter from
 * presenterProvider and passes it to provideInPresenter. There the module's
 * provideIn$app_prodRelease is called with the presenter, and then the presenter itself is checked
 * for null and returned. create builds a factory over the same module and provider.
 */
package fr.melvania.feature.history.home.past.detail.ride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PastDetailComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final PastDetailComponent.Module module;

  private final Provider<PastDetailPresenter> presenterProvider;

  public PastDetailComponent_Module_ProvideIn$app_prodReleaseFactory(
      PastDetailComponent.Module module, Provider<PastDetailPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    return provideIn(module, presenterProvider);
  }

  public static PastDetailComponent_Module_ProvideIn$app_prodReleaseFactory create(
      PastDetailComponent.Module module, Provider<PastDetailPresenter> presenterProvider) {
    return new PastDetailComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In provideIn(PastDetailComponent.Module instance,
      Provider<PastDetailPresenter> presenterProvider) {
    // The presenter is taken from its provider only here, each time a value is requested.
    return provideInPresenter(instance, presenterProvider.get());
  }

  public static In provideInPresenter(PastDetailComponent.Module instance,
      PastDetailPresenter presenter) {
    instance.provideIn$app_prodRelease(presenter);
    // A null presenter makes checkNotNull throw a NullPointerException that carries this message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
