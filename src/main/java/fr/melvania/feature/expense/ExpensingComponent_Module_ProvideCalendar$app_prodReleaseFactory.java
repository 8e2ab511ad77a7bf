/*
 * Supplies a CalendarProvider to the ExpensingComponent module by returning the injected
 * LocalCalendarProvider itself. get() and proxyProvideCalendar resolve that provider, then
 * provideCalendar passes the value to the module, checks it for null and returns it cast to
 * CalendarProvider.
 */
package fr.melvania.feature.expense;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.CalendarProvider;
import fr.melvania.domain.common.utils.LocalCalendarProvider;

import javax.inject.Provider;

public final class ExpensingComponent_Module_ProvideCalendar$app_prodReleaseFactory implements Factory<CalendarProvider> {
  private final ExpensingComponent.Module module;

  private final Provider<LocalCalendarProvider> localCalendarProvider;

  public ExpensingComponent_Module_ProvideCalendar$app_prodReleaseFactory(ExpensingComponent.Module module,
      Provider<LocalCalendarProvider> localCalendarProvider) {
    this.module = module;
    this.localCalendarProvider = localCalendarProvider;
  }

  @Override
  public CalendarProvider get() {
    // Resolves localCalendarProvider on every call, so any reuse of one instance comes from that
    // provider, not from this factory.
    return proxyProvideCalendar(module, localCalendarProvider);
  }

  public static ExpensingComponent_Module_ProvideCalendar$app_prodReleaseFactory create(ExpensingComponent.Module module,
      Provider<LocalCalendarProvider> localCalendarProvider) {
    return new ExpensingComponent_Module_ProvideCalendar$app_prodReleaseFactory(module, localCalendarProvider);
  }

  public static CalendarProvider proxyProvideCalendar(ExpensingComponent.Module instance,
      Provider<LocalCalendarProvider> localCalendarProvider) {
    return provideCalendar(instance, localCalendarProvider.get());
  }

  public static CalendarProvider provideCalendar(ExpensingComponent.Module instance,
      LocalCalendarProvider localCalendarProvider) {
    // The module method's return value is not used; the result is the argument object itself.
    instance.provideCalendarProvider(localCalendarProvider);
    // Runs after the module call, so a null argument still reaches the module before
    // NullPointerException is thrown.
    Preconditions.checkNotNull(localCalendarProvider, "Cannot return null from a non-@Nullable @Provides method");
    return (CalendarProvider) localCalendarProvider;
  }
}
