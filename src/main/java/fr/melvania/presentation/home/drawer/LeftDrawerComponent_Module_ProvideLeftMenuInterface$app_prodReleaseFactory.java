package fr.melvania.presentation.home.drawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LeftMenuInterface from the same LeftDrawerMenuAdapterImpl type used for the menu
 * adapter. Whether both bindings share one object depends only on what adapterImplProvider
 * returns.
 */
public final class LeftDrawerComponent_Module_ProvideLeftMenuInterface$app_prodReleaseFactory implements Factory<LeftMenuInterface> {
  private final LeftDrawerComponent.Module module;

  private final Provider<LeftDrawerMenuAdapterImpl> adapterImplProvider;

  public LeftDrawerComponent_Module_ProvideLeftMenuInterface$app_prodReleaseFactory(LeftDrawerComponent.Module module, Provider<LeftDrawerMenuAdapterImpl> adapterImplProvider) {
    this.module = module;
    this.adapterImplProvider = adapterImplProvider;
  }

  @Override
  public LeftMenuInterface get() {
    return proxyProvideLeftMenuInterface(module, adapterImplProvider);
  }

  public static LeftDrawerComponent_Module_ProvideLeftMenuInterface$app_prodReleaseFactory create(LeftDrawerComponent.Module module, Provider<LeftDrawerMenuAdapterImpl> adapterImplProvider) {
    return new LeftDrawerComponent_Module_ProvideLeftMenuInterface$app_prodReleaseFactory(module, adapterImplProvider);
  }

  public static LeftMenuInterface proxyProvideLeftMenuInterface(LeftDrawerComponent.Module instance, Provider<LeftDrawerMenuAdapterImpl> adapterImplProvider) {
    return provideLeftMenuInterface(instance, adapterImplProvider.get());
  }


  /**
   * As with the menu adapter, the module call's result is dropped and adapterImpl is the value
   * handed out. A null adapterImpl fails the check.
   */
  public static LeftMenuInterface provideLeftMenuInterface(LeftDrawerComponent.Module instance, LeftDrawerMenuAdapterImpl adapterImpl) {
    instance.provideLeftMenuInterface(adapterImpl);
    return Preconditions.checkNotNull(adapterImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
