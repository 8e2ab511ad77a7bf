/*
 * Exposes the ApplicationSettingsImpl from implProvider as an ApplicationSettingsHolder. Together
 * with the ApplicationSettings factory, it lets both interfaces hand out objects from the same
 * implementation binding. Whether that is a single shared object depends on how the binding is
 * scoped.
 */
package fr.melvania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.ApplicationSettingsImpl;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsHolder;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationSettingsHolderFactory implements Factory<ApplicationSettingsHolder> {
  private final AppModule module;

  private final Provider<ApplicationSettingsImpl> implProvider;

  public AppModule_ProvideApplicationSettingsHolderFactory(AppModule module,
      Provider<ApplicationSettingsImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ApplicationSettingsHolder get() {
    return provideInstance(module, implProvider);
  }

  public static ApplicationSettingsHolder provideInstance(AppModule module,
      Provider<ApplicationSettingsImpl> implProvider) {
    return proxyProvideApplicationSettingsHolder(module, implProvider.get());
  }

  public static AppModule_ProvideApplicationSettingsHolderFactory create(AppModule module,
      Provider<ApplicationSettingsImpl> implProvider) {
    return new AppModule_ProvideApplicationSettingsHolderFactory(module, implProvider);
  }

  public static ApplicationSettingsHolder proxyProvideApplicationSettingsHolder(AppModule instance,
      ApplicationSettingsImpl impl) {
    // The module method only receives the impl; any result it gives is ignored, and the impl
    // itself is returned.
    instance.bindApplicationSettingsHolder(impl);
    // A null from implProvider is rejected here with a NullPointerException carrying the quoted
    // message.
    return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
