/*
 * Follows the same steps for Out as the input factory does for In: a presenter from the provider
 * is handed to the module's provideOutput, null-checked and returned itself, cast to Out. get()
 * goes through provideOut, which resolves the provider, then proxyProvideOut.
 */
package fr.melvania.presentation.user.profile.view.personal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalProfileComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final PersonalProfileComponent.Module module;

  private final Provider<PersonalProfilePresenter> presenterProvider;

  public PersonalProfileComponent_Module_ProvideOut$app_prodReleaseFactory(
      PersonalProfileComponent.Module module, Provider<PersonalProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    // Each get() calls presenterProvider.get() again, so the scoping of that provider decides
    // whether callers share one presenter.
    return provideOut(module, presenterProvider);
  }

  public static PersonalProfileComponent_Module_ProvideOut$app_prodReleaseFactory create(
      PersonalProfileComponent.Module module, Provider<PersonalProfilePresenter> presenterProvider) {
    return new PersonalProfileComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out provideOut(PersonalProfileComponent.Module module,
      Provider<PersonalProfilePresenter> presenterProvider) {
    return proxyProvideOut(module, presenterProvider.get());
  }

  public static Out proxyProvideOut(PersonalProfileComponent.Module module,
      PersonalProfilePresenter presenter) {
    module.provideOutput(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException if the presenter does not implement Out. The value from
    // provideOutput on the line above is never used.
    return (Out) presenter;
  }
}
