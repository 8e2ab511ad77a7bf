/*
 * Supplies a StatusBannerViewState by calling module.createViewState on every get(), going through
 * provideFromModule and provideInstance, with nothing kept between calls. The static create and
 * provide methods let a caller build the factory or a single value without holding a factory
 * instance. A null from the module throws NullPointerException with the shown message.
 */
package fr.melvania.presentation.home.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatusBannerComponent_StatusBannerModule_ProvideStatusBannerViewState$app_prodReleaseFactory
    implements Factory<StatusBannerViewState> {
  private final StatusBannerComponent.StatusBannerModule module;

  public StatusBannerComponent_StatusBannerModule_ProvideStatusBannerViewState$app_prodReleaseFactory(
      StatusBannerComponent.StatusBannerModule module) {

    this.module = module;
  }

  @Override
  public StatusBannerViewState get() {
    return provideFromModule(module);
  }

  public static StatusBannerComponent_StatusBannerModule_ProvideStatusBannerViewState$app_prodReleaseFactory create(
      StatusBannerComponent.StatusBannerModule module) {

    return new StatusBannerComponent_StatusBannerModule_ProvideStatusBannerViewState$app_prodReleaseFactory(
        module);
  }

  public static StatusBannerViewState provideFromModule(
      StatusBannerComponent.StatusBannerModule module) {
    return provideInstance(module);
  }

  public static StatusBannerViewState provideInstance(
      StatusBannerComponent.StatusBannerModule module) {
    return Preconditions.checkNotNull(
        module.createViewState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
