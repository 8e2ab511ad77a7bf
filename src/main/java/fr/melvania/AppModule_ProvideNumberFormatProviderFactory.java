/*
 * Supplies a com.torvelix.pratik NumberFormatProvider from AppModule.createNumberFormatProvider,
 * which needs a LocaleProvider. get() reads one LocaleProvider from the injected provider and
 * passes it to provideChecked, which rejects a null result. The locale source is thus fixed by
 * whatever Provider<LocaleProvider> the factory was built with.
 */
package fr.melvania;

import com.torvelix.pratik.format.NumberFormatProvider;
import com.torvelix.pratik.locale.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNumberFormatProviderFactory
  implements Factory<NumberFormatProvider>
{
  private final AppModule module;
  /**
   * Yields LocaleProvider objects; the doubled word follows from the dependency type itself being
   * a provider.
   */
  private final Provider<LocaleProvider> localeProviderProvider;
  
  public AppModule_ProvideNumberFormatProviderFactory(AppModule module, Provider<LocaleProvider> localeProviderProvider)
  {
    this.module = module;
    this.localeProviderProvider = localeProviderProvider;
  }
  
  public static AppModule_ProvideNumberFormatProviderFactory create(AppModule module, Provider<LocaleProvider> localeProviderProvider)
  {
    return new AppModule_ProvideNumberFormatProviderFactory(module, localeProviderProvider);
  }
  
  public static NumberFormatProvider createFromProviders(AppModule module, Provider<LocaleProvider> localeProviderProvider)
  {
    // One LocaleProvider read per call. It is handed straight to the module method.
    return provideChecked(module, localeProviderProvider.get());
  }
  
  public static NumberFormatProvider provideChecked(AppModule module, LocaleProvider localeProvider)
  {
    NumberFormatProvider formatProvider = module.createNumberFormatProvider(localeProvider);
    // A null format provider throws a NullPointerException with this message here.
    Preconditions.checkNotNull(formatProvider, "Cannot return null from a non-@Nullable @Provides method");
    return formatProvider;
  }
  
  @Override
  public NumberFormatProvider get()
  {
    return createFromProviders(this.module, this.localeProviderProvider);
  }
}
