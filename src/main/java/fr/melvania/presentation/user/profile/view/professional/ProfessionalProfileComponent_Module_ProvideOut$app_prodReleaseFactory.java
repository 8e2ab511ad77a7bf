/*
 * Yields an Out by handing the provider's presenter to the module's provideOut hook, ignoring that
 * call's result, and returning the presenter itself cast to Out. get forwards to provideInstance,
 * which fetches the presenter and calls proxyProvideOut; create is the static constructor used to
 * assemble the factory.
 */
package fr.melvania.presentation.user.profile.view.professional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent.Module;

import javax.inject.Provider;

public final class ProfessionalProfileComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final Module module;

  private final Provider<ProfessionalProfilePresenter> presenterProvider;

  public ProfessionalProfileComponent_Module_ProvideOut$app_prodReleaseFactory(Module module,
      Provider<ProfessionalProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provideInstance(module, presenterProvider);
  }

  public static Out provideInstance(Module module,
      Provider<ProfessionalProfilePresenter> presenterProvider) {
    // The presenter is fetched on each get, so a second call may yield a different Out unless the
    // provider hands back the same instance.
    return proxyProvideOut(module, presenterProvider.get());
  }

  public static ProfessionalProfileComponent_Module_ProvideOut$app_prodReleaseFactory create(Module module,
      javax.inject.Provider<ProfessionalProfilePresenter> presenterProvider) {
    return new ProfessionalProfileComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out proxyProvideOut(Module instance,
      ProfessionalProfilePresenter presenter) {
    // The presenter itself is bound as the Out side.
    instance.provideOut(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast succeeds only when the presenter's runtime class implements Out; otherwise a
    // ClassCastException is thrown, which the null check above does not guard against.
    return (Out) presenter;
  }
}
