/*
 * Builds the ExpensingStateHolder for the ExpensingComponent module. get() delegates to
 * proxyProvideExpensingStateHolder, which resolves a RiderFetchedDataBus and a CalendarProvider
 * from their providers and passes both to the module's provideExpensingStateHolder. The module's
 * result is returned only if it is non-null.
 */
package fr.melvania.feature.expense;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.CalendarProvider;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.feature.expense.common.domain.ExpensingStateHolder;

import javax.inject.Provider;

public final class ExpensingComponent_Module_ProvideExpensingStateHolder$app_prodReleaseFactory implements Factory<ExpensingStateHolder> {
  private final ExpensingComponent.Module module;

  private final Provider<RiderFetchedDataBus> busProvider;

  private final Provider<CalendarProvider> calendarProvider;

  public ExpensingComponent_Module_ProvideExpensingStateHolder$app_prodReleaseFactory(ExpensingComponent.Module module,
      Provider<RiderFetchedDataBus> busProvider, Provider<CalendarProvider> calendarProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public ExpensingStateHolder get() {
    // Passes the providers rather than values, so both dependencies are resolved from them again
    // on every get().
    return proxyProvideExpensingStateHolder(module, busProvider, calendarProvider);
  }

  public static ExpensingComponent_Module_ProvideExpensingStateHolder$app_prodReleaseFactory create(
      ExpensingComponent.Module module, Provider<RiderFetchedDataBus> busProvider,
      Provider<CalendarProvider> calendarProvider) {
    return new ExpensingComponent_Module_ProvideExpensingStateHolder$app_prodReleaseFactory(module, busProvider, calendarProvider);
  }

  public static ExpensingStateHolder proxyProvideExpensingStateHolder(ExpensingComponent.Module instance,
      Provider<RiderFetchedDataBus> busProvider, Provider<CalendarProvider> calendarProvider) {
    // Java evaluates arguments left to right, so busProvider.get() runs before
    // calendarProvider.get(), and any side effects of resolving the bus happen first.
    return provideExpensingStateHolder(instance, busProvider.get(), calendarProvider.get());
  }

  public static ExpensingStateHolder provideExpensingStateHolder(ExpensingComponent.Module instance,
      RiderFetchedDataBus bus, CalendarProvider calendarProvider) {
    // Unlike the calendar factory, the module's return value is what gets returned; a null from it
    // raises NullPointerException with this message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideExpensingStateHolder(bus, calendarProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
