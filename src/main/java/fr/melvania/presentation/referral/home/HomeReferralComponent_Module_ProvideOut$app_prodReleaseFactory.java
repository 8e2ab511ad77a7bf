/*
 * Supplies the Out binding for the home referral screen from a HomeReferralPresenter. get() passes
 * the module and the presenter provider to provideInstance, which reads one presenter. That
 * presenter goes to proxyProvideOut, which hands it to the module's provideOutputs and then
 * returns the same object cast to Out. Nothing is cached here, so each get() reads the provider
 * and calls the module anew.
 */
package fr.melvania.presentation.referral.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeReferralComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final HomeReferralComponent.Module module;

  private final Provider<HomeReferralPresenter> presenterProvider;

  public HomeReferralComponent_Module_ProvideOut$app_prodReleaseFactory(
      HomeReferralComponent.Module module, Provider<HomeReferralPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor, with identical arguments.
   */
  public static HomeReferralComponent_Module_ProvideOut$app_prodReleaseFactory create(
      HomeReferralComponent.Module module, Provider<HomeReferralPresenter> presenterProvider) {
    return new HomeReferralComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out provideInstance(
      HomeReferralComponent.Module module, Provider<HomeReferralPresenter> presenterProvider) {
    return proxyProvideOut(module, presenterProvider.get());
  }

  public static Out proxyProvideOut(HomeReferralComponent.Module module, HomeReferralPresenter presenter) {
    // Runs before the null check, so provideOutputs can receive a null presenter before the
    // exception is raised.
    module.provideOutputs(presenter);
    // The presenter itself serves as the Out binding.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast is checked at run time; a presenter that is not an Out throws ClassCastException
    // here.
    return (Out) presenter;
  }

  @Override
  public Out get() {
    return provideInstance(module, presenterProvider);
  }
}
