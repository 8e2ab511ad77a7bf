/*
 * Obtains a presenter from its provider, passes it to the module's provideInput, null-checks it
 * and returns that same presenter cast to In. get() delegates to provideIn, which resolves the
 * provider and hands the instance to proxyProvideIn.
 */
package fr.melvania.presentation.user.profile.view.personal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalProfileComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final PersonalProfileComponent.Module module;

  private final Provider<PersonalProfilePresenter> presenterProvider;

  public PersonalProfileComponent_Module_ProvideIn$app_prodReleaseFactory(
      PersonalProfileComponent.Module module, Provider<PersonalProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    // Each call asks presenterProvider again, so whether callers share one presenter depends on
    // how that provider is scoped.
    return provideIn(module, presenterProvider);
  }

  public static PersonalProfileComponent_Module_ProvideIn$app_prodReleaseFactory create(
      PersonalProfileComponent.Module module, Provider<PersonalProfilePresenter> presenterProvider) {
    return new PersonalProfileComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In provideIn(
      PersonalProfileComponent.Module module, Provider<PersonalProfilePresenter> presenterProvider) {
    return proxyProvideIn(module, presenterProvider.get());
  }

  public static In proxyProvideIn(
      PersonalProfileComponent.Module module, PersonalProfilePresenter presenter) {
    // The value returned by provideInput is discarded, and the result is always the presenter
    // passed in. A null presenter still reaches this call before the check throws
    // NullPointerException.
    module.provideInput(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (In) presenter;
  }
}
