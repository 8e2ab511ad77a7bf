/*
 * Creates the Retrofit instance from a base URL string, a converter factory, a call adapter
 * factory and an OkHttpClient, each taken from its own Provider. get() resolves them in that order
 * and calls module.provideRetrofit, throwing if the module returns null. With the other factories
 * here it forms a chain from interceptors to OkHttpClient to Retrofit to NetworkConnector.
 */
package torvelix.libraries.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class Module_ProvideRetrofit$network_releaseFactory implements Factory<Retrofit> {
  private final Module module;

  /**
   * A plain String binding. This factory passes the URL through without checking it, so any
   * validation happens in module.provideRetrofit or later.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public Module_ProvideRetrofit$network_releaseFactory(Module module,
      Provider<String> baseUrlProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static Module_ProvideRetrofit$network_releaseFactory create(Module module,
      Provider<String> baseUrlProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new Module_ProvideRetrofit$network_releaseFactory(module, baseUrlProvider, converterFactoryProvider, callAdapterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(Module module, Provider<String> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // okHttpClientProvider is resolved last. The whole client chain, including the interceptors
    // and authenticator, is therefore requested only after the URL, converter and call adapter
    // lookups have succeeded.
    return proxyProvideRetrofit(module, baseUrlProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit proxyProvideRetrofit(Module module, String baseUrl,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module stops here with a NullPointerException, before it can reach
    // the NetworkConnector factory.
    return Preconditions.checkNotNull(module.provideRetrofit(baseUrl, converterFactory, callAdapterFactory, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, baseUrlProvider, converterFactoryProvider, callAdapterFactoryProvider, okHttpClientProvider);
  }
}
