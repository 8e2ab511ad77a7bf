/*
 * Builds the DatePickerPresenter binding: get() fetches a TimeZoneCalendarProvider from its
 * provider, passes it to the module's providePresenter and rejects a null result. The In, Out and
 * view holder factories in this package each take a Provider<DatePickerPresenter>, the type
 * produced here. Nothing is cached in this class, so two get() calls run providePresenter twice.
 */
package fr.melvania.feature.history.home.upcoming.detail.datepicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.TimeZoneCalendarProvider;

import javax.inject.Provider;

public final class DatePickerComponent_Module_ProvidePresenter$app_prodReleaseFactory implements Factory<DatePickerPresenter> {
  private final DatePickerComponent.Module module;

  private final Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider;

  public DatePickerComponent_Module_ProvidePresenter$app_prodReleaseFactory(
      DatePickerComponent.Module module, Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider) {
    this.module = module;
    this.timeZoneCalendarProvider = timeZoneCalendarProvider;
  }

  public static DatePickerComponent_Module_ProvidePresenter$app_prodReleaseFactory create(
      DatePickerComponent.Module module, Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider) {
    return new DatePickerComponent_Module_ProvidePresenter$app_prodReleaseFactory(module, timeZoneCalendarProvider);
  }

  public static DatePickerPresenter providePresenter(DatePickerComponent.Module module,
      Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider) {
    // The calendar provider is resolved only at call time, just before the module builds the
    // presenter.
    return proxyProvidePresenter(module, timeZoneCalendarProvider.get());
  }

  public static DatePickerPresenter proxyProvidePresenter(DatePickerComponent.Module module,
      TimeZoneCalendarProvider timeZoneCalendarProvider) {
    // A null presenter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(timeZoneCalendarProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DatePickerPresenter get() {
    return providePresenter(module, timeZoneCalendarProvider);
  }
}
