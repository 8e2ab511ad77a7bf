/*
 * Supplies FormAdapter instances by delegating to the module's provideFormAdapter and rejecting a
 * null result. The instance get, the static provideInstance and the proxy all lead into that one
 * module call, and each get call invokes the module again because this factory keeps no instance.
 */
package fr.melvania.feature.developersettings.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionComponent.Module;
import fr.melvania.presentation.common.view.recyclerview.FormAdapter;

public final class ApplicationSettingsEditionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory
    implements Factory<FormAdapter> {
  private final Module module;

  public ApplicationSettingsEditionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory(
      Module module) {
    this.module = module;
  }

  @Override
  public FormAdapter get() {
    return provideInstance(module);
  }

  public static FormAdapter provideInstance(Module module) {
    return proxyProvideFormAdapter(module);
  }

  public static FormAdapter proxyProvideFormAdapter(Module instance) {
    // A null from the module raises a NullPointerException carrying this message instead of being
    // returned to the caller.
    return Preconditions.checkNotNull(
        instance.provideFormAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationSettingsEditionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory create(
      Module module) {
    return new ApplicationSettingsEditionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory(
        module);
  }
}
