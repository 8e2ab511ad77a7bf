/*
 * Produces the In binding for the professional form. Each get call pulls a presenter from the
 * provider and hands it to the module's provideInputs. It then returns that same presenter
 * instance as the In value.
 */
package fr.melvania.presentation.user.profile.view.professional.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfessionalFormComponent_Module_ProvideIn$app_prodReleaseFactory
    implements Factory<In> {
  private final ProfessionalFormComponent.Module module;

  private final Provider<ProfessionalFormPresenter> presenterProvider;

  public ProfessionalFormComponent_Module_ProvideIn$app_prodReleaseFactory(
      ProfessionalFormComponent.Module module, Provider<ProfessionalFormPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    return provideIn(module, presenterProvider);
  }

  public static ProfessionalFormComponent_Module_ProvideIn$app_prodReleaseFactory create(
      ProfessionalFormComponent.Module module, Provider<ProfessionalFormPresenter> presenterProvider) {
    return new ProfessionalFormComponent_Module_ProvideIn$app_prodReleaseFactory(
        module, presenterProvider);
  }

  public static In provideIn(
      ProfessionalFormComponent.Module instance, Provider<ProfessionalFormPresenter> presenterProvider) {
    // The presenter is resolved only here, once per get, so the provider alone decides whether
    // callers share one presenter.
    return provideInFromPresenter(instance, presenterProvider.get());
  }

  public static In provideInFromPresenter(
      ProfessionalFormComponent.Module instance, ProfessionalFormPresenter presenter) {
    // The module call's return value is not used. The result is always the presenter passed in,
    // and a null presenter fails checkNotNull with a NullPointerException carrying the message
    // below.
    instance.provideInputs(presenter);
    return Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
