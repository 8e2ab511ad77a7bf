/*
 * Exposes an ApplicationSettingsImpl under the ApplicationSettings interface, so consumers of the
 * interface get the object produced by implProvider. Each get() resolves the implementation
 * afresh, and this factory holds no instance.
 */
package fr.melvania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.common.utils.ApplicationSettingsImpl;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationSettingsFactory implements Factory<ApplicationSettings> {
  private final AppModule module;

  private final Provider<ApplicationSettingsImpl> implProvider;

  public AppModule_ProvideApplicationSettingsFactory(AppModule module,
      Provider<ApplicationSettingsImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ApplicationSettings get() {
    return provideInstance(module, implProvider);
  }

  public static ApplicationSettings provideInstance(AppModule module,
      Provider<ApplicationSettingsImpl> implProvider) {
    return proxyProvideApplicationSettings(module, implProvider.get());
  }

  public static AppModule_ProvideApplicationSettingsFactory create(AppModule module,
      Provider<ApplicationSettingsImpl> implProvider) {
    return new AppModule_ProvideApplicationSettingsFactory(module, implProvider);
  }

  public static ApplicationSettings proxyProvideApplicationSettings(AppModule instance,
      ApplicationSettingsImpl impl) {
    // The module method is called, but any result it gives is ignored. The object handed out is
    // the impl argument itself, so bindApplicationSettings cannot substitute a different object.
    instance.bindApplicationSettings(impl);
    // The null check therefore guards the impl received from the provider, not a module result.
    return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
