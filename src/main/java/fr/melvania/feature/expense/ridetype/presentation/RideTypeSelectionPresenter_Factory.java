/*
 * Creates RideTypeSelectionPresenter instances from a FormAdapter and the shared
 * ExpensingStateHolder. Each get() goes through newInstance, which pulls one value from each
 * provider and calls the presenter constructor. A new presenter is therefore built every time, and
 * nothing is held between calls.
 */
package fr.melvania.feature.expense.ridetype.presentation;

import dagger.internal.Factory;

import fr.melvania.feature.expense.common.domain.ExpensingStateHolder;
import fr.melvania.presentation.common.view.recyclerview.FormAdapter;

import javax.inject.Provider;

public final class RideTypeSelectionPresenter_Factory implements Factory<RideTypeSelectionPresenter> {
  private final Provider<FormAdapter> formAdapterProvider;

  private final Provider<ExpensingStateHolder> expensingStateHolderProvider;

  public RideTypeSelectionPresenter_Factory(Provider<FormAdapter> formAdapterProvider,
      Provider<ExpensingStateHolder> expensingStateHolderProvider) {
    this.formAdapterProvider = formAdapterProvider;
    this.expensingStateHolderProvider = expensingStateHolderProvider;
  }

  @Override
  public RideTypeSelectionPresenter get() {
    return newInstance(formAdapterProvider, expensingStateHolderProvider);
  }

  public static RideTypeSelectionPresenter_Factory create(
      Provider<FormAdapter> formAdapterProvider,
      Provider<ExpensingStateHolder> expensingStateHolderProvider) {
    return new RideTypeSelectionPresenter_Factory(formAdapterProvider, expensingStateHolderProvider);
  }

  public static RideTypeSelectionPresenter newInstance(Provider<FormAdapter> formAdapterProvider,
      Provider<ExpensingStateHolder> expensingStateHolderProvider) {
    // The form adapter provider is queried before the state holder provider, because Java
    // evaluates arguments from left to right. Whether either one returns a shared object is
    // decided by its binding.
    return new RideTypeSelectionPresenter(formAdapterProvider.get(), expensingStateHolderProvider.get());
  }
}
