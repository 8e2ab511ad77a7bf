/*
 * Supplies a RetrofitConnector from AppModule.createRetrofitConnector, fed a Context, an AuthCache
 * and ApplicationSettings. get() reads the three providers in that order and hands the values to
 * provideChecked, which refuses a null connector. No connector is stored here, so each get()
 * reaches the module method again. Any sharing of the connector depends on how the factory is
 * wrapped or scoped elsewhere.
 */
package fr.melvania;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.domain.common.utils.ApplicationSettings;

import javax.inject.Provider;

public final class AppModule_ProvideRetrofitConnector$app_prodReleaseFactory
  implements Factory<RetrofitConnector>
{
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AuthCache> authCacheProvider;
  /**
   * These three providers are read once per get(). The connector only sees the AuthCache and
   * ApplicationSettings instances they return at that moment.
   */
  private final Provider<ApplicationSettings> applicationSettingsProvider;
  
  public AppModule_ProvideRetrofitConnector$app_prodReleaseFactory(AppModule module, Provider<Context> contextProvider, Provider<AuthCache> authCacheProvider, Provider<ApplicationSettings> applicationSettingsProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authCacheProvider = authCacheProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }
  
  public static AppModule_ProvideRetrofitConnector$app_prodReleaseFactory create(AppModule module, Provider<Context> contextProvider, Provider<AuthCache> authCacheProvider, Provider<ApplicationSettings> applicationSettingsProvider)
  {
    return new AppModule_ProvideRetrofitConnector$app_prodReleaseFactory(module, contextProvider, authCacheProvider, applicationSettingsProvider);
  }
  
  public static RetrofitConnector createFromProviders(AppModule module, Provider<Context> contextProvider, Provider<AuthCache> authCacheProvider, Provider<ApplicationSettings> applicationSettingsProvider)
  {
    // Read order is context, auth cache, then settings, matching the parameters of provideChecked
    // and the module method.
    return provideChecked(module, contextProvider.get(), authCacheProvider.get(), applicationSettingsProvider.get());
  }
  
  public static RetrofitConnector provideChecked(AppModule module, Context context, AuthCache authCache, ApplicationSettings applicationSettings)
  {
    // The argument order must match createRetrofitConnector's signature. The three types differ,
    // so a mismatch fails to compile.
    RetrofitConnector connector = module.createRetrofitConnector(context, authCache, applicationSettings);
    // A null connector throws a NullPointerException with this message here.
    Preconditions.checkNotNull(connector, "Cannot return null from a non-@Nullable @Provides method");
    return connector;
  }
  
  @Override
  public RetrofitConnector get()
  {
    return createFromProviders(this.module, this.contextProvider, this.authCacheProvider, this.applicationSettingsProvider);
  }
}
