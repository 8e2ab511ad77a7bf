/*
 * Hands out the LeftMenuInterface by passing a LeftDrawerMenuAdapterImpl from the provider to the
 * module's provideLeftMenuInterface, then rejecting null. It takes the same implementation type as
 * the menu adapter factory. Whether the interface and the adapter wrap one shared object therefore
 * depends on what that provider returns, since this class keeps nothing between calls.
 */
package fr.melvania.presentation.home.drawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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

  /**
   * Pulls a value from the provider before the module runs on each call. A provider that builds
   * new objects gives a new implementation on every get().
   */
  public static LeftMenuInterface proxyProvideLeftMenuInterface(LeftDrawerComponent.Module instance, Provider<LeftDrawerMenuAdapterImpl> adapterImplProvider) {
    return provideLeftMenuInterface(instance, adapterImplProvider.get());
  }


  /**
   * The module call's result is the value handed out. A null result fails the check.
   */
  public static LeftMenuInterface provideLeftMenuInterface(LeftDrawerComponent.Module instance, LeftDrawerMenuAdapterImpl adapterImpl) {
    return Preconditions.checkNotNull(instance.provideLeftMenuInterface(adapterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
