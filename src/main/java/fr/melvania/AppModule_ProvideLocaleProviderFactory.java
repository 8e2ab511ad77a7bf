/*
 * Supplies a com.torvelix.pratik LocaleProvider from AppModule.createLocaleProvider(Context).
 * get() reads the Context provider and passes the value to provideChecked, which returns the
 * result only if it is non-null. Because Factory extends Provider, an instance of this class can
 * be passed as the Provider<LocaleProvider> that AppModule_ProvideNumberFormatProviderFactory
 * takes.
 */
package fr.melvania;

import android.content.Context;

import com.torvelix.pratik.locale.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocaleProviderFactory
  implements Factory<LocaleProvider>
{
  private final AppModule module;
  private final Provider<Context> contextProvider;
  
  public AppModule_ProvideLocaleProviderFactory(AppModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  public static AppModule_ProvideLocaleProviderFactory create(AppModule module, Provider<Context> contextProvider)
  {
    return new AppModule_ProvideLocaleProviderFactory(module, contextProvider);
  }
  
  public static LocaleProvider createFromProviders(AppModule module, Provider<Context> contextProvider)
  {
    // The Context is resolved anew on each call, not at construction.
    return provideChecked(module, contextProvider.get());
  }
  
  public static LocaleProvider provideChecked(AppModule module, Context context)
  {
    LocaleProvider provider = module.createLocaleProvider(context);
    // A null LocaleProvider throws a NullPointerException with this message here.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
  
  @Override
  public LocaleProvider get()
  {
    return createFromProviders(this.module, this.contextProvider);
  }
}
