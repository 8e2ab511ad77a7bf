/*
 * Supplies the In side of the profile view by resolving a ProfilePresenter and returning that
 * presenter itself. Control goes from get() to provideInPresenter, which fetches the presenter,
 * and then to proxyProvideInPresenter.
 */
package fr.melvania.presentation.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileViewComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final ProfileViewComponent.Module module;

  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileViewComponent_Module_ProvideIn$app_prodReleaseFactory(
      ProfileViewComponent.Module module, Provider<ProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    return provideInPresenter(module, presenterProvider);
  }

  public static ProfileViewComponent_Module_ProvideIn$app_prodReleaseFactory create(
      ProfileViewComponent.Module module, Provider<ProfilePresenter> presenterProvider) {
    return new ProfileViewComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In provideInPresenter(ProfileViewComponent.Module module,
      Provider<ProfilePresenter> presenterProvider) {
    return proxyProvideInPresenter(module, presenterProvider.get());
  }

  /**
   * Since the declared return type is In, ProfilePresenter must be assignable to In for this
   * method to compile; the value returned is the presenter passed in, not the result of
   * provideInputs.
   */
  public static In proxyProvideInPresenter(ProfileViewComponent.Module instance,
      ProfilePresenter presenter) {
    // The module hands back the presenter itself as its input side
    instance.provideInputs(presenter);
    // The check covers the presenter argument, so a null presenter throws here.
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
