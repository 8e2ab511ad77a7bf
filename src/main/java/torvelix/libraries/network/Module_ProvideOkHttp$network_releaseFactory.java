/*
 * Builds the OkHttpClient from four inputs: the header interceptor, the error interceptor, a plain
 * okhttp3 Interceptor and the JWT authenticator. get() resolves every provider and passes the
 * instances to module.provideOkHttpClient, which must not return null. The header, error and
 * authenticator types are the ones the other factories in this package return. The client itself
 * is what the Retrofit factory consumes.
 */
package torvelix.libraries.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.libraries.network.authenticators.JWTAuthenticator;
import torvelix.libraries.network.interceptors.ErrorInterceptor;
import torvelix.libraries.network.interceptors.HeaderInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class Module_ProvideOkHttp$network_releaseFactory implements Factory<OkHttpClient> {
  private final Module module;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  /**
   * Typed only as okhttp3.Interceptor. Which interceptor this yields depends on the binding the
   * component supplies, not on this class.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<JWTAuthenticator> jwtAuthenticatorProvider;

  public Module_ProvideOkHttp$network_releaseFactory(Module module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<JWTAuthenticator> jwtAuthenticatorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.jwtAuthenticatorProvider = jwtAuthenticatorProvider;
  }

  public static Module_ProvideOkHttp$network_releaseFactory create(Module module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<JWTAuthenticator> jwtAuthenticatorProvider) {
    return new Module_ProvideOkHttp$network_releaseFactory(module, headerInterceptorProvider, errorInterceptorProvider, interceptorProvider, jwtAuthenticatorProvider);
  }

  public static OkHttpClient provideOkHttp(Module module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<JWTAuthenticator> jwtAuthenticatorProvider) {
    // Each call resolves all four providers left to right. Building a client therefore also
    // builds, or fetches if their providers keep one, the header interceptor, error interceptor,
    // extra interceptor and authenticator, in that order. An exception from an earlier provider
    // skips the later ones.
    return proxyProvideOkHttp(module, headerInterceptorProvider.get(), errorInterceptorProvider.get(), interceptorProvider.get(), jwtAuthenticatorProvider.get());
  }

  public static OkHttpClient proxyProvideOkHttp(Module module,
      HeaderInterceptor headerInterceptor, ErrorInterceptor errorInterceptor,
      Interceptor interceptor, JWTAuthenticator jwtAuthenticator) {
    // The module gets its four inputs in this fixed positional order. If the module method's
    // parameters are reordered, this call must be changed to match, because the two interceptor
    // types could otherwise be swapped without notice only where the types line up.
    return Preconditions.checkNotNull(module.provideOkHttpClient(headerInterceptor, errorInterceptor, interceptor, jwtAuthenticator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp(module, headerInterceptorProvider, errorInterceptorProvider, interceptorProvider, jwtAuthenticatorProvider);
  }
}
