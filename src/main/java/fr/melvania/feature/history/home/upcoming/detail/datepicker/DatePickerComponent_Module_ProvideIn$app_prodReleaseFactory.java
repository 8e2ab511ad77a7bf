/*
 * Binds the In side of the date picker to the presenter: get() fetches a DatePickerPresenter from
 * its provider and returns that same object typed as In. The module's provideDatePickerInput is
 * still called with the presenter, but whatever it returns is discarded. No instance is kept here
 * between calls.
 */
package fr.melvania.feature.history.home.upcoming.detail.datepicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatePickerComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final DatePickerComponent.Module module;

  private final Provider<DatePickerPresenter> presenterProvider;

  public DatePickerComponent_Module_ProvideIn$app_prodReleaseFactory(DatePickerComponent.Module module,
      Provider<DatePickerPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static DatePickerComponent_Module_ProvideIn$app_prodReleaseFactory create(
      DatePickerComponent.Module module, Provider<DatePickerPresenter> presenterProvider) {
    return new DatePickerComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In provideDatePickerIn(DatePickerComponent.Module module,
      Provider<DatePickerPresenter> presenterProvider) {
    return proxyProvideDatePickerIn(module, presenterProvider.get());
  }

  public static In proxyProvideDatePickerIn(DatePickerComponent.Module module,
      DatePickerPresenter presenter) {
    // The presenter itself is bound as the In side
    module.provideDatePickerInput(presenter);
    // The null check covers the presenter from the provider, not anything the module call
    // produced.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast succeeds only if the runtime presenter implements In; otherwise it throws
    // ClassCastException.
    return (In) presenter;
  }

  @Override
  public In get() {
    return provideDatePickerIn(module, presenterProvider);
  }
}
