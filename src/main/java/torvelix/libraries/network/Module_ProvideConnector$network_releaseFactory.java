/*
 * Builds the NetworkConnector by taking a Retrofit from retrofitProvider and passing it to
 * module.provideNetworkConnector, failing if the result is null. Callers can use the static
 * methods with either a Provider or a Retrofit that is already built. Each get() resolves the
 * provider and calls the module again.
 */
package torvelix.libraries.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Module_ProvideConnector$network_releaseFactory implements Factory<NetworkConnector> {
  private final Module module;

  private final Provider<Retrofit> retrofitProvider;

  public Module_ProvideConnector$network_releaseFactory(Module module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static Module_ProvideConnector$network_releaseFactory create(Module module,
      Provider<Retrofit> retrofitProvider) {
    return new Module_ProvideConnector$network_releaseFactory(module, retrofitProvider);
  }

  public static NetworkConnector provideConnector(Module module,
      Provider<Retrofit> retrofitProvider) {
    // The provider is resolved here on every call, so each connector may get a new Retrofit unless
    // the provider itself keeps one.
    return proxyProvideConnector(module, retrofitProvider.get());
  }

  public static NetworkConnector proxyProvideConnector(Module module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideNetworkConnector(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NetworkConnector get() {
    return provideConnector(module, retrofitProvider);
  }
}
