/*
 * Dagger Factory for AdvertisingRepository: get reads a Context from its provider on every call
 * and hands it to the module's createRepository, so each get yields a new
 * AdvertisingRepositoryImpl.
 */
package fr.melvania.domain.core.advertising;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertisingModule_ProvideAdvertisingRepositoryFactory implements Factory<AdvertisingRepository> {
  private final AdvertisingModule module;

  /**
   * Resolved anew for each get rather than once at construction.
   */
  private final Provider<Context> contextProvider;

  public AdvertisingModule_ProvideAdvertisingRepositoryFactory(AdvertisingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvertisingRepository get() {
    return provideRepository(module, contextProvider);
  }

  public static AdvertisingModule_ProvideAdvertisingRepositoryFactory create(AdvertisingModule module,
      Provider<Context> contextProvider) {
    return new AdvertisingModule_ProvideAdvertisingRepositoryFactory(module, contextProvider);
  }

  public static AdvertisingRepository provideRepository(AdvertisingModule instance,
      Provider<Context> contextProvider) {
    // provideRepository unwraps the provider; proxyProvideRepository takes an already resolved
    // Context for direct calls.
    return proxyProvideRepository(instance, contextProvider.get());
  }

  public static AdvertisingRepository proxyProvideRepository(AdvertisingModule instance, Context context) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
