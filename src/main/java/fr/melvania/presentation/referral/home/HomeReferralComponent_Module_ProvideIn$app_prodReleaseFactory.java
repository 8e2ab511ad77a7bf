/*
 * Supplies the In binding for the home referral screen from a HomeReferralPresenter. get() passes
 * the module and the stored presenter provider to provideInstance, which reads one presenter. That
 * presenter goes to proxyProvideIn, which hands it to the module's provideInputs and then returns
 * the same object cast to In. The factory keeps no instance, so every get() asks the provider
 * again and repeats the module call.
 */
package fr.melvania.presentation.referral.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeReferralComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final HomeReferralComponent.Module module;

  private final Provider<HomeReferralPresenter> presenterProvider;

  public HomeReferralComponent_Module_ProvideIn$app_prodReleaseFactory(
      HomeReferralComponent.Module module, Provider<HomeReferralPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same two arguments in the same order.
   */
  public static HomeReferralComponent_Module_ProvideIn$app_prodReleaseFactory create(
      HomeReferralComponent.Module module, Provider<HomeReferralPresenter> presenterProvider) {
    return new HomeReferralComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In provideInstance(
      HomeReferralComponent.Module module, Provider<HomeReferralPresenter> presenterProvider) {
    return proxyProvideIn(module, presenterProvider.get());
  }

  public static In proxyProvideIn(
      HomeReferralComponent.Module module, HomeReferralPresenter presenter) {
    // The module call comes before the null check, so a null presenter reaches provideInputs
    // before Dagger's check can throw.
    module.provideInputs(presenter);
    // The presenter itself serves as the In binding.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast is checked at run time; a presenter that is not an In fails here with
    // ClassCastException.
    return (In) presenter;
  }

  @Override
  public In get() {
    return provideInstance(module, presenterProvider);
  }
}
