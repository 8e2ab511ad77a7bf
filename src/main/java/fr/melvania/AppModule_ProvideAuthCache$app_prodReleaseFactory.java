/*
 * Supplies the AuthCache by passing the Context from contextProvider to AppModule.createAuthCache.
 * The Context is resolved only inside get(), so constructing this factory touches neither the
 * provider nor the module.
 */
package fr.melvania;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.core.auth.AuthCache;

import javax.inject.Provider;

public final class AppModule_ProvideAuthCache$app_prodReleaseFactory implements Factory<AuthCache> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAuthCache$app_prodReleaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthCache get() {
    return provideInstance(module, contextProvider);
  }

  public static AuthCache provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvideAuthCache(module, contextProvider.get());
  }

  public static AppModule_ProvideAuthCache$app_prodReleaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAuthCache$app_prodReleaseFactory(module, contextProvider);
  }

  /**
   * get() goes through this method, and it can also be called directly with a Context in hand. A
   * null cache from the module fails with a NullPointerException carrying the quoted message.
   */
  public static AuthCache proxyProvideAuthCache(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.createAuthCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
