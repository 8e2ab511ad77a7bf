/*
 * Supplies a TokensRetriever from the network interceptors package, built by NetworkModule from an
 * AuthCache and an AdvertisingRepository. Each get() call resolves the AuthCache first and then
 * the AdvertisingRepository. proxyProvideTokensRetriever passes both to the module and turns a
 * null result into a NullPointerException. Nothing beyond the module and the two Providers is
 * stored.
 */
package fr.melvania.di.libraries.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.domain.core.advertising.AdvertisingRepository;

import javax.inject.Provider;

import torvelix.libraries.network.interceptors.TokensRetriever;

public final class NetworkModule_ProvideTokensRetriever$app_prodReleaseFactory implements Factory<TokensRetriever> {
  private final NetworkModule module;

  private final Provider<AuthCache> authCacheProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public NetworkModule_ProvideTokensRetriever$app_prodReleaseFactory(NetworkModule module,
      Provider<AuthCache> authCacheProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.module = module;
    this.authCacheProvider = authCacheProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public TokensRetriever get() {
    // Routes through the static helpers, so every construction passes through the same null check.
    return provideTokensRetriever(module, authCacheProvider, advertisingRepositoryProvider);
  }

  public static NetworkModule_ProvideTokensRetriever$app_prodReleaseFactory create(
      NetworkModule module, Provider<AuthCache> authCacheProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new NetworkModule_ProvideTokensRetriever$app_prodReleaseFactory(module, authCacheProvider, advertisingRepositoryProvider);
  }

  public static TokensRetriever provideTokensRetriever(NetworkModule instance,
      Provider<AuthCache> authCacheProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    // Both Providers are resolved at call time, left to right, not when the factory is created.
    return proxyProvideTokensRetriever(instance, authCacheProvider.get(), advertisingRepositoryProvider.get());
  }

  public static TokensRetriever proxyProvideTokensRetriever(NetworkModule instance,
      AuthCache authCache, AdvertisingRepository advertisingRepository) {
    // A null from the module's provideTokensRetriever fails here with this message rather than
    // reaching a consumer.
    return Preconditions.checkNotNull(instance.provideTokensRetriever(authCache, advertisingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
