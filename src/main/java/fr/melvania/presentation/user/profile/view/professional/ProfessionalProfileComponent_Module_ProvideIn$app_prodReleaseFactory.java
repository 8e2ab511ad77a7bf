/*
 * Turns a presenter from the held provider into an In. The module's provideIn hook is called with
 * the presenter, that call's result is discarded, and the same presenter is returned cast to In.
 * get delegates to the static provideInstance, which pulls the presenter and passes it to
 * proxyProvideIn; create builds the factory from a module and a provider.
 */
package fr.melvania.presentation.user.profile.view.professional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent.Module;

import javax.inject.Provider;

public final class ProfessionalProfileComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final Module module;

  private final Provider<ProfessionalProfilePresenter> presenterProvider;

  public ProfessionalProfileComponent_Module_ProvideIn$app_prodReleaseFactory(Module module,
      Provider<ProfessionalProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    // Every call pulls from the provider again, so whether In instances are shared follows that
    // provider's scoping.
    return provideInstance(module, presenterProvider);
  }

  public static In provideInstance(Module module,
      Provider<ProfessionalProfilePresenter> presenterProvider) {
    return proxyProvideIn(module, presenterProvider.get());
  }

  public static ProfessionalProfileComponent_Module_ProvideIn$app_prodReleaseFactory create(Module module,
      javax.inject.Provider<ProfessionalProfilePresenter> presenterProvider) {
    return new ProfessionalProfileComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In proxyProvideIn(Module instance,
      ProfessionalProfilePresenter presenter) {
    // The presenter itself is bound as the In side.
    instance.provideIn(presenter);
    // A null presenter ends here in a NullPointerException with this message, after the module
    // hook has already received it.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (In) presenter;
  }
}
