/*
 * Dagger factory that yields the version name: get() takes a Context from the provider, hands it
 * to VersionModule.getVersionName and rejects a null result. The static methods make the same call
 * from either a Provider or a Context already in hand.
 */
package fr.melvania.domain.core.version;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VersionModule_ProvideVersionNameFactory
    implements Factory<String> {
  private final VersionModule module;

  private final Provider<Context> contextProvider;

  public VersionModule_ProvideVersionNameFactory(VersionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideVersionName(module, contextProvider);
  }

  public static VersionModule_ProvideVersionNameFactory create(VersionModule module,
      Provider<Context> contextProvider) {
    return new VersionModule_ProvideVersionNameFactory(module, contextProvider);
  }

  public static String provideVersionName(VersionModule module, Provider<Context> contextProvider) {
    // The Context is taken from the provider again on every call, and nothing is cached here.
    return proxyProvideVersionName(module, contextProvider.get());
  }

  public static String proxyProvideVersionName(VersionModule module, Context context) {
    // A null version name ends in a NullPointerException with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(module.getVersionName(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
