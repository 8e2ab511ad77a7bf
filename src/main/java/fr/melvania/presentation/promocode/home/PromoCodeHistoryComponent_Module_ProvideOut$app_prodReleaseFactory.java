/*
 * Dagger factory that yields an Out value from a presenter provider: each get() asks the provider
 * for a presenter, passes it to the module's provideOutput, checks it against null and returns
 * that same presenter object. The static create, provideOut and proxyProvideOut methods let a
 * caller build the factory, resolve from a provider, or resolve from an already obtained presenter
 * without holding a factory instance.
 */
package fr.melvania.presentation.promocode.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoCodeHistoryComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final PromoCodeHistoryComponent.Module module;

  private final Provider<PromoCodeHistoryPresenter> presenterProvider;

  public PromoCodeHistoryComponent_Module_ProvideOut$app_prodReleaseFactory(PromoCodeHistoryComponent.Module module, Provider<PromoCodeHistoryPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provideOut(module, presenterProvider);
  }

  public static PromoCodeHistoryComponent_Module_ProvideOut$app_prodReleaseFactory create(PromoCodeHistoryComponent.Module module, Provider<PromoCodeHistoryPresenter> presenterProvider) {
    return new PromoCodeHistoryComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  /**
   * Nothing is cached here; every call asks presenterProvider again, so whether callers share one
   * presenter depends on how that provider behaves.
   */
  public static Out provideOut(PromoCodeHistoryComponent.Module module, Provider<PromoCodeHistoryPresenter> presenterProvider) {
    return proxyProvideOut(module, presenterProvider.get());
  }

  /**
   * The value handed back is the presenter argument itself, not whatever provideOutput returns.
   */
  public static Out proxyProvideOut(PromoCodeHistoryComponent.Module module, PromoCodeHistoryPresenter presenter) {
    module.provideOutput(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
