/*
 * Provides the JWTAuthenticator by passing a TokenRefresher from tokenRefresherProvider to
 * module.provideJWTAuthenticator. The call goes from get() to provideJWTAuthenticator, which
 * resolves the provider, and then to proxyProvideJWTAuthenticator, which calls the module and
 * rejects null. The OkHttpClient factory in this package takes a JWTAuthenticator as one of its
 * inputs.
 */
package torvelix.libraries.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.libraries.network.authenticators.JWTAuthenticator;
import torvelix.libraries.network.authenticators.TokenRefresher;

public final class Module_ProvideJWTAuthenticator$network_releaseFactory implements Factory<JWTAuthenticator> {
  private final Module module;

  /**
   * Holds the source of the refresher rather than a refresher, so one is fetched only when an
   * authenticator is requested.
   */
  private final Provider<TokenRefresher> tokenRefresherProvider;

  public Module_ProvideJWTAuthenticator$network_releaseFactory(Module module,
      Provider<TokenRefresher> tokenRefresherProvider) {
    this.module = module;
    this.tokenRefresherProvider = tokenRefresherProvider;
  }

  public static Module_ProvideJWTAuthenticator$network_releaseFactory create(Module module,
      Provider<TokenRefresher> tokenRefresherProvider) {
    return new Module_ProvideJWTAuthenticator$network_releaseFactory(module, tokenRefresherProvider);
  }

  public static JWTAuthenticator provideJWTAuthenticator(Module module,
      Provider<TokenRefresher> tokenRefresherProvider) {
    // Resolving the provider here gives each new authenticator whatever TokenRefresher the
    // provider returns at that moment.
    return proxyProvideJWTAuthenticator(module, tokenRefresherProvider.get());
  }

  public static JWTAuthenticator proxyProvideJWTAuthenticator(Module module,
      TokenRefresher tokenRefresher) {
    return Preconditions.checkNotNull(module.provideJWTAuthenticator(tokenRefresher), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JWTAuthenticator get() {
    return provideJWTAuthenticator(module, tokenRefresherProvider);
  }
}
