/*
 * Produces the Out binding for the professional form. Each get resolves a presenter, passes it to
 * the module's provideOutputs, and returns that presenter object itself as the Out value, so Out
 * and In resolve to presenter objects.
 */
package fr.melvania.presentation.user.profile.view.professional.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfessionalFormComponent_Module_ProvideOut$app_prodReleaseFactory
    implements Factory<Out> {
  private final ProfessionalFormComponent.Module module;

  private final Provider<ProfessionalFormPresenter> presenterProvider;

  public ProfessionalFormComponent_Module_ProvideOut$app_prodReleaseFactory(
      ProfessionalFormComponent.Module module, Provider<ProfessionalFormPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provideOut(module, presenterProvider);
  }

  public static ProfessionalFormComponent_Module_ProvideOut$app_prodReleaseFactory create(
      ProfessionalFormComponent.Module module, Provider<ProfessionalFormPresenter> presenterProvider) {
    return new ProfessionalFormComponent_Module_ProvideOut$app_prodReleaseFactory(
        module, presenterProvider);
  }

  public static Out provideOut(
      ProfessionalFormComponent.Module instance, Provider<ProfessionalFormPresenter> presenterProvider) {
    // Resolves the provider exactly once per request and keeps nothing, so caching depends only on
    // how presenterProvider is built.
    return provideOutFromPresenter(instance, presenterProvider.get());
  }

  public static Out provideOutFromPresenter(
      ProfessionalFormComponent.Module instance, ProfessionalFormPresenter presenter) {
    // Only the presenter argument is returned, whatever provideOutputs does with it. A null
    // presenter throws NullPointerException with the message below.
    instance.provideOutputs(presenter);
    return Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
