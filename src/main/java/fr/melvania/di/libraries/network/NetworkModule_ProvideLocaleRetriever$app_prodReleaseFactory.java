/*
 * Supplies a LocaleRetriever from the network interceptors package, built by NetworkModule from a
 * LocaleProvider. get() resolves the LocaleProvider from its Provider. proxyProvideLocaleRetriever
 * then passes it to the module and rejects a null result.
 */
package fr.melvania.di.libraries.network;

import com.torvelix.pratik.locale.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.libraries.network.interceptors.LocaleRetriever;

public final class NetworkModule_ProvideLocaleRetriever$app_prodReleaseFactory implements Factory<LocaleRetriever> {
  private final NetworkModule module;

  private final Provider<LocaleProvider> localeProviderProvider;

  public NetworkModule_ProvideLocaleRetriever$app_prodReleaseFactory(NetworkModule module,
      Provider<LocaleProvider> localeProviderProvider) {
    this.module = module;
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public LocaleRetriever get() {
    return provideLocaleRetriever(module, localeProviderProvider);
  }

  public static NetworkModule_ProvideLocaleRetriever$app_prodReleaseFactory create(
      NetworkModule module, Provider<LocaleProvider> localeProviderProvider) {
    return new NetworkModule_ProvideLocaleRetriever$app_prodReleaseFactory(module, localeProviderProvider);
  }

  public static LocaleRetriever provideLocaleRetriever(NetworkModule instance,
      Provider<LocaleProvider> localeProviderProvider) {
    // The LocaleProvider is obtained on every call, so whether callers share one instance depends
    // on how its Provider is bound.
    return proxyProvideLocaleRetriever(instance, localeProviderProvider.get());
  }

  public static LocaleRetriever proxyProvideLocaleRetriever(NetworkModule instance,
      LocaleProvider localeProvider) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocaleRetriever(localeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
