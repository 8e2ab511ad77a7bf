/*
 * Builds the AuthRepository on request by pulling a RetrofitConnector and an AuthCache from their
 * providers and handing them to AuthRepositoryModule.createAuthRepository. get() goes through
 * provideWithProviders, which resolves both providers, then provideWithDependencies, which calls
 * the module and rejects a null result.
 */
package fr.melvania.data.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.domain.login.AuthRepository;

import javax.inject.Provider;

public final class AuthRepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final AuthRepositoryModule module;

  private final Provider<RetrofitConnector> connectorProvider;

  private final Provider<AuthCache> cacheProvider;

  public AuthRepositoryModule_ProvideAuthRepositoryFactory(AuthRepositoryModule module,
      Provider<RetrofitConnector> connectorProvider, Provider<AuthCache> cacheProvider) {
    this.module = module;
    this.connectorProvider = connectorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AuthRepository get() {
    // Nothing is cached here: each call resolves both providers and calls the module again, so
    // whether callers share one repository depends on the providers and the module.
    return provideWithProviders(module, connectorProvider, cacheProvider);
  }

  public static AuthRepositoryModule_ProvideAuthRepositoryFactory create(AuthRepositoryModule module,
      Provider<RetrofitConnector> connectorProvider, Provider<AuthCache> cacheProvider) {
    return new AuthRepositoryModule_ProvideAuthRepositoryFactory(module, connectorProvider, cacheProvider);
  }

  public static AuthRepository provideWithProviders(AuthRepositoryModule module,
      Provider<RetrofitConnector> connectorProvider, Provider<AuthCache> cacheProvider) {
    // The connector is resolved before the cache, following Java's left-to-right argument order;
    // if the first provider throws, the second is never asked.
    return provideWithDependencies(module, connectorProvider.get(), cacheProvider.get());
  }

  public static AuthRepository provideWithDependencies(AuthRepositoryModule module,
      RetrofitConnector connector, AuthCache cache) {
    AuthRepository provided = module.createAuthRepository(connector, cache);
    // A null from the module throws a NullPointerException carrying this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
