/*
 * Assembles the HeaderInterceptor from three retrievers, one each for tokens, locale and version
 * name, each held as its own Provider. get() resolves all three and passes the instances to
 * module.provideHeaderInterceptor, failing if the result is null. A component can wire the factory
 * once through create, or call the proxy method directly with instances it already has.
 */
package torvelix.libraries.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.libraries.network.interceptors.HeaderInterceptor;
import torvelix.libraries.network.interceptors.LocaleRetriever;
import torvelix.libraries.network.interceptors.TokensRetriever;
import torvelix.libraries.network.interceptors.VersionNameRetriever;

public final class Module_ProvideHeaderInterceptor$network_releaseFactory implements Factory<HeaderInterceptor> {
  private final Module module;

  /**
   * Looked up again on each get(). The factory never holds a TokensRetriever of its own, and the
   * same holds for the locale and version-name sources below.
   */
  private final Provider<TokensRetriever> tokensRetrieverProvider;

  private final Provider<LocaleRetriever> localeRetrieverProvider;

  private final Provider<VersionNameRetriever> versionNameRetrieverProvider;

  public Module_ProvideHeaderInterceptor$network_releaseFactory(Module module,
      Provider<TokensRetriever> tokensRetrieverProvider,
      Provider<LocaleRetriever> localeRetrieverProvider,
      Provider<VersionNameRetriever> versionNameRetrieverProvider) {
    this.module = module;
    this.tokensRetrieverProvider = tokensRetrieverProvider;
    this.localeRetrieverProvider = localeRetrieverProvider;
    this.versionNameRetrieverProvider = versionNameRetrieverProvider;
  }

  public static Module_ProvideHeaderInterceptor$network_releaseFactory create(Module module,
      Provider<TokensRetriever> tokensRetrieverProvider,
      Provider<LocaleRetriever> localeRetrieverProvider,
      Provider<VersionNameRetriever> versionNameRetrieverProvider) {
    return new Module_ProvideHeaderInterceptor$network_releaseFactory(module, tokensRetrieverProvider, localeRetrieverProvider, versionNameRetrieverProvider);
  }

  public static HeaderInterceptor provideHeaderInterceptor(Module module,
      Provider<TokensRetriever> tokensRetrieverProvider,
      Provider<LocaleRetriever> localeRetrieverProvider,
      Provider<VersionNameRetriever> versionNameRetrieverProvider) {
    // Java evaluates the arguments left to right, so the providers are resolved as tokens, then
    // locale, then version name, matching the module method's parameter order. If one lookup
    // throws, the later ones are never made.
    return proxyProvideHeaderInterceptor(module, tokensRetrieverProvider.get(), localeRetrieverProvider.get(), versionNameRetrieverProvider.get());
  }

  public static HeaderInterceptor proxyProvideHeaderInterceptor(Module module,
      TokensRetriever tokensRetriever, LocaleRetriever localeRetriever,
      VersionNameRetriever versionNameRetriever) {
    // The module method must not return null. If it does, checkNotNull throws a
    // NullPointerException with this message instead of handing null to the OkHttpClient factory.
    return Preconditions.checkNotNull(module.provideHeaderInterceptor(tokensRetriever, localeRetriever, versionNameRetriever), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HeaderInterceptor get() {
    return provideHeaderInterceptor(module, tokensRetrieverProvider, localeRetrieverProvider, versionNameRetrieverProvider);
  }
}
