/*
 * Supplies a LocalCalendarProvider by calling AppModule.createLocalCalendarProvider, which takes
 * no arguments. Each get() passes through createFromModule to provideChecked, calls the module
 * again, and null-checks the result.
 */
package fr.melvania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.LocalCalendarProvider;

public final class AppModule_ProvideLocalCalendar$app_prodReleaseFactory
  implements Factory<LocalCalendarProvider>
{
  private final AppModule module;
  
  public AppModule_ProvideLocalCalendar$app_prodReleaseFactory(AppModule module)
  {
    this.module = module;
  }
  
  public static AppModule_ProvideLocalCalendar$app_prodReleaseFactory create(AppModule module)
  {
    return new AppModule_ProvideLocalCalendar$app_prodReleaseFactory(module);
  }
  
  public static LocalCalendarProvider createFromModule(AppModule module)
  {
    return provideChecked(module);
  }
  
  public static LocalCalendarProvider provideChecked(AppModule module)
  {
    LocalCalendarProvider provider = module.createLocalCalendarProvider();
    // A null provider from the module stops here with a NullPointerException and this message.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
  
  @Override
  public LocalCalendarProvider get()
  {
    return createFromModule(this.module);
  }
}
