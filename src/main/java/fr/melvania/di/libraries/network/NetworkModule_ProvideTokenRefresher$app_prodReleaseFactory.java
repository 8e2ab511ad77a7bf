/*
 * Supplies a TokenRefresher from the network authenticators package, built by NetworkModule from
 * an AuthRepository and an AdvertisingRepository. Both repositories are resolved from their
 * Providers on each get() call, in that order, and then passed to the module. A null result is
 * rejected with a NullPointerException. The factory keeps only the module and the two Providers,
 * so it holds no refresher between calls.
 */
package fr.melvania.di.libraries.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.advertising.AdvertisingRepository;
import fr.melvania.domain.login.AuthRepository;

import javax.inject.Provider;

import torvelix.libraries.network.authenticators.TokenRefresher;

public final class NetworkModule_ProvideTokenRefresher$app_prodReleaseFactory implements Factory<TokenRefresher> {
  private final NetworkModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public NetworkModule_ProvideTokenRefresher$app_prodReleaseFactory(NetworkModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public TokenRefresher get() {
    // Delegates to the static path, so injection and direct static callers share the same
    // construction and null check.
    return provideTokenRefresher(module, authRepositoryProvider, advertisingRepositoryProvider);
  }

  public static NetworkModule_ProvideTokenRefresher$app_prodReleaseFactory create(
      NetworkModule module, Provider<AuthRepository> authRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new NetworkModule_ProvideTokenRefresher$app_prodReleaseFactory(module, authRepositoryProvider, advertisingRepositoryProvider);
  }

  public static TokenRefresher provideTokenRefresher(NetworkModule instance,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    // The repositories are resolved here rather than in the constructor, so they are not requested
    // until a refresher is asked for.
    return proxyProvideTokenRefresher(instance, authRepositoryProvider.get(), advertisingRepositoryProvider.get());
  }

  public static TokenRefresher proxyProvideTokenRefresher(NetworkModule instance,
      AuthRepository authRepository, AdvertisingRepository advertisingRepository) {
    // checkNotNull throws with this message if the module's provideTokenRefresher returns null.
    return Preconditions.checkNotNull(instance.provideTokenRefresher(authRepository, advertisingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
