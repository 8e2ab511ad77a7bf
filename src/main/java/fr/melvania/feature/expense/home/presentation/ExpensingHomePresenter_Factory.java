/*
 * Constructs ExpensingHomePresenter objects for dependency injection by calling the presenter's
 * six-argument constructor directly, with no module involved. get() forwards the six stored
 * providers to provideInstance. That method draws one value from each provider in this order: a
 * FormAdapter, a GatherUserReceiptsInteractor, a CalendarProvider, an ExpensingStateHolder, an
 * ExpensingTracker and an Android Context. It then passes them to the presenter.
 */
package fr.melvania.feature.expense.home.presentation;

import android.content.Context;

import dagger.internal.Factory;

import fr.melvania.domain.common.utils.CalendarProvider;
import fr.melvania.feature.expense.common.domain.ExpensingStateHolder;
import fr.melvania.feature.expense.home.domain.GatherUserReceiptsInteractor;
import fr.melvania.presentation.common.tracking.ExpensingTracker;
import fr.melvania.presentation.common.view.recyclerview.FormAdapter;

import javax.inject.Provider;

public final class ExpensingHomePresenter_Factory implements Factory<ExpensingHomePresenter> {
  /**
   * The providers are stored as given and read only when get() runs, so dependencies are resolved
   * at each presenter creation rather than once when the factory is built.
   */
  private final Provider<FormAdapter> formAdapterProvider;
  private final Provider<GatherUserReceiptsInteractor> interactorProvider;
  private final Provider<CalendarProvider> calendarProviderProvider;
  private final Provider<ExpensingStateHolder> stateHolderProvider;
  private final Provider<ExpensingTracker> trackerProvider;
  private final Provider<Context> contextProvider;

  public ExpensingHomePresenter_Factory(Provider<FormAdapter> formAdapterProvider,
      Provider<GatherUserReceiptsInteractor> interactorProvider,
      Provider<CalendarProvider> calendarProviderProvider,
      Provider<ExpensingStateHolder> stateHolderProvider,
      Provider<ExpensingTracker> trackerProvider,
      Provider<Context> contextProvider) {
    this.formAdapterProvider = formAdapterProvider;
    this.interactorProvider = interactorProvider;
    this.calendarProviderProvider = calendarProviderProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.trackerProvider = trackerProvider;
    this.contextProvider = contextProvider;
  }

  public static ExpensingHomePresenter_Factory create(Provider<FormAdapter> formAdapterProvider,
      Provider<GatherUserReceiptsInteractor> interactorProvider,
      Provider<CalendarProvider> calendarProviderProvider,
      Provider<ExpensingStateHolder> stateHolderProvider,
      Provider<ExpensingTracker> trackerProvider,
      Provider<Context> contextProvider) {
    return new ExpensingHomePresenter_Factory(formAdapterProvider, interactorProvider, calendarProviderProvider,
        stateHolderProvider, trackerProvider, contextProvider);
  }

  public static ExpensingHomePresenter provideInstance(Provider<FormAdapter> formAdapterProvider,
      Provider<GatherUserReceiptsInteractor> interactorProvider,
      Provider<CalendarProvider> calendarProviderProvider,
      Provider<ExpensingStateHolder> stateHolderProvider,
      Provider<ExpensingTracker> trackerProvider,
      Provider<Context> contextProvider) {
    // The providers are read left to right, and their values go straight into the constructor
    // without any null check here. The argument order must match the presenter's parameter list.
    return new ExpensingHomePresenter(formAdapterProvider.get(), interactorProvider.get(), calendarProviderProvider.get(),
        stateHolderProvider.get(), trackerProvider.get(), contextProvider.get());
  }

  @Override
  public ExpensingHomePresenter get() {
    // Each call builds a new ExpensingHomePresenter, so two calls return two distinct objects.
    return provideInstance(formAdapterProvider, interactorProvider, calendarProviderProvider, stateHolderProvider,
        trackerProvider, contextProvider);
  }
}
