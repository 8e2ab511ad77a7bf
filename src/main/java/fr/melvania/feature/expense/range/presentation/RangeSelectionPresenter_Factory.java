/*
 * Builds a RangeSelectionPresenter from four injected dependencies: a calendar provider, a form
 * adapter, the shared expensing state holder and an Android Context. The factory keeps one
 * Provider for each dependency. Every get() call goes through newInstance, which resolves each
 * provider and passes the values to the presenter constructor, so each call returns a new
 * presenter.
 */
package fr.melvania.feature.expense.range.presentation;

import android.content.Context;

import dagger.internal.Factory;

import fr.melvania.domain.common.utils.CalendarProvider;
import fr.melvania.feature.expense.common.domain.ExpensingStateHolder;
import fr.melvania.presentation.common.view.recyclerview.FormAdapter;

import javax.inject.Provider;

public final class RangeSelectionPresenter_Factory implements Factory<RangeSelectionPresenter> {
  private final Provider<CalendarProvider> calendarProvider;

  private final Provider<FormAdapter> formAdapterProvider;

  private final Provider<ExpensingStateHolder> expensingStateHolderProvider;

  private final Provider<Context> contextProvider;

  public RangeSelectionPresenter_Factory(
      Provider<CalendarProvider> calendarProvider,
      Provider<FormAdapter> formAdapterProvider,
      Provider<ExpensingStateHolder> expensingStateHolderProvider,
      Provider<Context> contextProvider) {
    this.calendarProvider = calendarProvider;
    this.formAdapterProvider = formAdapterProvider;
    this.expensingStateHolderProvider = expensingStateHolderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RangeSelectionPresenter get() {
    // Delegates to the static newInstance and keeps no reference to the result, so two get() calls
    // give two different presenters.
    return newInstance(calendarProvider, formAdapterProvider, expensingStateHolderProvider, contextProvider);
  }

  public static RangeSelectionPresenter_Factory create(
      Provider<CalendarProvider> calendarProvider,
      Provider<FormAdapter> formAdapterProvider,
      Provider<ExpensingStateHolder> expensingStateHolderProvider,
      Provider<Context> contextProvider) {
    return new RangeSelectionPresenter_Factory(calendarProvider, formAdapterProvider, expensingStateHolderProvider, contextProvider);
  }

  public static RangeSelectionPresenter newInstance(Provider<CalendarProvider> calendarProvider,
      Provider<FormAdapter> formAdapterProvider,
      Provider<ExpensingStateHolder> expensingStateHolderProvider,
      Provider<Context> contextProvider) {
    // Java evaluates arguments from left to right, so the providers are queried in the order
    // calendar, form adapter, state holder, context. Whether each one returns a shared or a new
    // object depends on that provider's own binding.
    return new RangeSelectionPresenter(calendarProvider.get(), formAdapterProvider.get(), expensingStateHolderProvider.get(), contextProvider.get());
  }
}
