/*
 * Builds an ApplicationSettingsEditor from an ApplicationSettingsHolder and an
 * ApplicationSettingsWriter through AppModule.bindApplicationSettingsEditor. Both dependencies
 * arrive through providers and are resolved again on every get(). Whether the holder and writer
 * share underlying state depends on how their own bindings are scoped, which this factory does not
 * control.
 */
package fr.melvania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsEditor;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsHolder;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsWriter;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationSettingsEditorFactory implements Factory<ApplicationSettingsEditor> {
  private final AppModule module;

  private final Provider<ApplicationSettingsHolder> holderProvider;

  private final Provider<ApplicationSettingsWriter> writerProvider;

  public AppModule_ProvideApplicationSettingsEditorFactory(AppModule module,
      Provider<ApplicationSettingsHolder> holderProvider,
      Provider<ApplicationSettingsWriter> writerProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public ApplicationSettingsEditor get() {
    return provideInstance(module, holderProvider, writerProvider);
  }

  public static ApplicationSettingsEditor provideInstance(AppModule module,
      Provider<ApplicationSettingsHolder> holderProvider,
      Provider<ApplicationSettingsWriter> writerProvider) {
    // Java evaluates arguments left to right, so the holder is resolved before the writer. That
    // order only matters if resolving one has side effects that the other observes.
    return proxyProvideApplicationSettingsEditor(module, holderProvider.get(), writerProvider.get());
  }

  public static AppModule_ProvideApplicationSettingsEditorFactory create(AppModule module,
      Provider<ApplicationSettingsHolder> holderProvider,
      Provider<ApplicationSettingsWriter> writerProvider) {
    return new AppModule_ProvideApplicationSettingsEditorFactory(module, holderProvider, writerProvider);
  }

  /**
   * This method returns whatever the module builds, unlike the ApplicationSettings and holder
   * factories, which return their argument. A null editor is rejected with a NullPointerException
   * carrying the quoted message.
   */
  public static ApplicationSettingsEditor proxyProvideApplicationSettingsEditor(AppModule instance,
      ApplicationSettingsHolder holder, ApplicationSettingsWriter writer) {
    return Preconditions.checkNotNull(instance.bindApplicationSettingsEditor(holder, writer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
