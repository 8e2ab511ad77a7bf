/*
 * Supplies the parent ViewGroup for the date picker straight from the module's provideParent,
 * which takes no dependencies, so this factory holds only the module.
 */
package fr.melvania.feature.history.home.upcoming.detail.datepicker;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatePickerComponent_Module_ProvideParent$app_prodReleaseFactory implements Factory<ViewGroup> {
  private final DatePickerComponent.Module module;

  public DatePickerComponent_Module_ProvideParent$app_prodReleaseFactory(
      DatePickerComponent.Module module) {
    this.module = module;
  }

  public static DatePickerComponent_Module_ProvideParent$app_prodReleaseFactory create(
      DatePickerComponent.Module module) {
    return new DatePickerComponent_Module_ProvideParent$app_prodReleaseFactory(module);
  }

  public static ViewGroup provideDatePickerParent(DatePickerComponent.Module module) {
    return proxyProvideDatePickerParent(module);
  }

  public static ViewGroup proxyProvideDatePickerParent(DatePickerComponent.Module module) {
    // A null parent fails here with NullPointerException rather than later, when a view holder
    // would be constructed with it.
    return Preconditions.checkNotNull(module.provideParent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewGroup get() {
    return provideDatePickerParent(module);
  }
}
