/*
 * Builds the ApplicationSettingsEditionPresenter by fetching an ApplicationSettingsEditor from its
 * provider and passing it to the module's providePresenter. get, provideInstance and the proxy
 * form one chain: provider lookup, module call, then a null check that throws instead of returning
 * null. This factory keeps no instance, so every get call runs the module method again.
 */
package fr.melvania.feature.developersettings.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsEditor;
import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionComponent.Module;
import fr.melvania.feature.developersettings.home.presentation.ApplicationSettingsEditionPresenter;

import javax.inject.Provider;

public final class ApplicationSettingsEditionComponent_Module_ProvidePresenter$app_prodReleaseFactory
    implements Factory<ApplicationSettingsEditionPresenter> {
  private final Module module;

  /**
   * Source of the editor; it is queried on every get, so its own scope decides whether several
   * presenters share one editor.
   */
  private final Provider<ApplicationSettingsEditor> editorProvider;

  public ApplicationSettingsEditionComponent_Module_ProvidePresenter$app_prodReleaseFactory(
      Module module, Provider<ApplicationSettingsEditor> editorProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
  }

  @Override
  public ApplicationSettingsEditionPresenter get() {
    return provideInstance(module, editorProvider);
  }

  public static ApplicationSettingsEditionPresenter provideInstance(
      Module module, Provider<ApplicationSettingsEditor> editorProvider) {
    return proxyProvidePresenter(module, editorProvider.get());
  }

  public static ApplicationSettingsEditionPresenter proxyProvidePresenter(
      Module instance, ApplicationSettingsEditor editor) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providePresenter(editor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationSettingsEditionComponent_Module_ProvidePresenter$app_prodReleaseFactory create(
      Module module, Provider<ApplicationSettingsEditor> editorProvider) {
    return new ApplicationSettingsEditionComponent_Module_ProvidePresenter$app_prodReleaseFactory(
        module, editorProvider);
  }
}
