/*
 * Supplies a TimeZoneCalendarProvider through AppModule.createTimeZoneCalendarProvider, which
 * takes no arguments. Each get() passes through createFromModule to provideChecked, calls the
 * module again, and null-checks the result.
 */
package fr.melvania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.TimeZoneCalendarProvider;

public final class AppModule_ProvideTimeZoneCalendarProviderFactory
  implements Factory<TimeZoneCalendarProvider>
{
  private final AppModule module;
  
  public AppModule_ProvideTimeZoneCalendarProviderFactory(AppModule module)
  {
    this.module = module;
  }
  
  public static AppModule_ProvideTimeZoneCalendarProviderFactory create(AppModule module)
  {
    return new AppModule_ProvideTimeZoneCalendarProviderFactory(module);
  }
  
  public static TimeZoneCalendarProvider createFromModule(AppModule module)
  {
    return provideChecked(module);
  }
  
  public static TimeZoneCalendarProvider provideChecked(AppModule module)
  {
    TimeZoneCalendarProvider provider = module.createTimeZoneCalendarProvider();
    // A null provider from the module stops here with a NullPointerException and this message.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
  
  @Override
  public TimeZoneCalendarProvider get()
  {
    return createFromModule(this.module);
  }
}
