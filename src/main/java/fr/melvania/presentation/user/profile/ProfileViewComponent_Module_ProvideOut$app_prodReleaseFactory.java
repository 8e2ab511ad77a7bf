/*
 * Supplies the Out side of the profile view from a ProfilePresenter, as the In factory does, by
 * returning the presenter itself. get() calls provideOutPresenter, which resolves the presenter
 * and hands it to proxyProvideOutPresenter.
 */
package fr.melvania.presentation.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileViewComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final ProfileViewComponent.Module module;

  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileViewComponent_Module_ProvideOut$app_prodReleaseFactory(
      ProfileViewComponent.Module module, Provider<ProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provideOutPresenter(module, presenterProvider);
  }

  public static ProfileViewComponent_Module_ProvideOut$app_prodReleaseFactory create(
      ProfileViewComponent.Module module, Provider<ProfilePresenter> presenterProvider) {
    return new ProfileViewComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out provideOutPresenter(ProfileViewComponent.Module module,
      Provider<ProfilePresenter> presenterProvider) {
    // Whether In and Out get the same presenter object depends on the presenter provider; this
    // factory asks it anew on each call.
    return proxyProvideOutPresenter(module, presenterProvider.get());
  }

  public static Out proxyProvideOutPresenter(ProfileViewComponent.Module instance,
      ProfilePresenter presenter) {
    // The module hands back the presenter itself as its output side
    instance.provideOutputs(presenter);
    // The returned Out is the presenter argument, not the value of provideOutputs, and a null
    // presenter throws here.
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
