/*
 * Supplies a String binding derived from ApplicationSettings. get() resolves the settings from
 * their Provider. proxyProvideUApiEndPoint passes them to the module's provideApplicationSetting
 * and rejects a null result. The string's content is whatever that module method returns.
 */
package fr.melvania.di.libraries.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.ApplicationSettings;

import javax.inject.Provider;

public final class NetworkModule_ProvideUApiEndPoint$app_prodReleaseFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  public NetworkModule_ProvideUApiEndPoint$app_prodReleaseFactory(NetworkModule module,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.module = module;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public String get() {
    return provideUApiEndPoint(module, applicationSettingsProvider);
  }

  public static NetworkModule_ProvideUApiEndPoint$app_prodReleaseFactory create(
      NetworkModule module, Provider<ApplicationSettings> applicationSettingsProvider) {
    return new NetworkModule_ProvideUApiEndPoint$app_prodReleaseFactory(module, applicationSettingsProvider);
  }

  public static String provideUApiEndPoint(NetworkModule instance,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    // The settings are read from their Provider on every call, so each get() asks the module again
    // with the current settings object.
    return proxyProvideUApiEndPoint(instance, applicationSettingsProvider.get());
  }

  public static String proxyProvideUApiEndPoint(NetworkModule instance,
      ApplicationSettings applicationSettings) {
    // Delegates to provideApplicationSetting as named. A null string becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideApplicationSetting(applicationSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
