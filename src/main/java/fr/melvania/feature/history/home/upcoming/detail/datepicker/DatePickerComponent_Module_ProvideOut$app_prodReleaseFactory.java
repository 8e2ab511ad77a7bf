/*
 * Binds the Out side of the date picker to the presenter: get() fetches a DatePickerPresenter from
 * its provider and returns that same object typed as Out. The module's provideOut is still called
 * with the presenter, but its return value is discarded. No instance is kept here between calls.
 */
package fr.melvania.feature.history.home.upcoming.detail.datepicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatePickerComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final DatePickerComponent.Module module;

  private final Provider<DatePickerPresenter> presenterProvider;

  public DatePickerComponent_Module_ProvideOut$app_prodReleaseFactory(
      DatePickerComponent.Module module, Provider<DatePickerPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static DatePickerComponent_Module_ProvideOut$app_prodReleaseFactory create(
      DatePickerComponent.Module module, Provider<DatePickerPresenter> presenterProvider) {
    return new DatePickerComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out provideDatePickerOut(DatePickerComponent.Module module,
      Provider<DatePickerPresenter> presenterProvider) {
    return proxyProvideDatePickerOut(module, presenterProvider.get());
  }

  public static Out proxyProvideDatePickerOut(DatePickerComponent.Module module,
      DatePickerPresenter presenter) {
    // The presenter itself is bound as the Out side
    module.provideOut(presenter);
    // The null check covers the presenter from the provider, not anything the module call
    // produced.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast succeeds only if the runtime presenter implements Out; otherwise it throws
    // ClassCastException.
    return (Out) presenter;
  }

  @Override
  public Out get() {
    return provideDatePickerOut(module, presenterProvider);
  }
}
