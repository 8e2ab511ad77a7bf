/*
 * Hands out a LeftDrawerMenuAdapter by asking the provider for a LeftDrawerMenuAdapterImpl,
 * passing it to the module's provideMenuAdapter and rejecting a null result. The factory keeps no
 * result, so each get() asks the provider and the module again. Any reuse of one adapter instance
 * has to come from the provider or from the module itself.
 */
package fr.melvania.presentation.home.drawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeftDrawerComponent_Module_ProvideLeftDrawerMenuAdapter$app_prodReleaseFactory implements Factory<LeftDrawerMenuAdapter> {
  private final LeftDrawerComponent.Module module;

  /**
   * Resolved only inside get(), never in the constructor, so the factory can be built before any
   * implementation exists.
   */
  private final Provider<LeftDrawerMenuAdapterImpl> adapterImplProvider;

  public LeftDrawerComponent_Module_ProvideLeftDrawerMenuAdapter$app_prodReleaseFactory(LeftDrawerComponent.Module module, Provider<LeftDrawerMenuAdapterImpl> adapterImplProvider) {
    this.module = module;
    this.adapterImplProvider = adapterImplProvider;
  }

  @Override
  public LeftDrawerMenuAdapter get() {
    return proxyProvideLeftDrawerMenuAdapter(module, adapterImplProvider);
  }

  public static LeftDrawerComponent_Module_ProvideLeftDrawerMenuAdapter$app_prodReleaseFactory create(LeftDrawerComponent.Module module, Provider<LeftDrawerMenuAdapterImpl> adapterImplProvider) {
    return new LeftDrawerComponent_Module_ProvideLeftDrawerMenuAdapter$app_prodReleaseFactory(module, adapterImplProvider);
  }

  /**
   * Unwraps the provider and delegates. Callers that already hold an implementation can call
   * provideLeftDrawerMenuAdapter directly and skip the provider.
   */
  public static LeftDrawerMenuAdapter proxyProvideLeftDrawerMenuAdapter(LeftDrawerComponent.Module instance, Provider<LeftDrawerMenuAdapterImpl> adapterImplProvider) {
    return provideLeftDrawerMenuAdapter(instance, adapterImplProvider.get());
  }


  /**
   * The module call's result is the value handed out. A null result fails the check.
   */
  public static LeftDrawerMenuAdapter provideLeftDrawerMenuAdapter(LeftDrawerComponent.Module instance, LeftDrawerMenuAdapterImpl adapterImpl) {
    return Preconditions.checkNotNull(instance.provideMenuAdapter(adapterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
