/*
 * Builds DocumentTypeSelectionPresenter instances from a FormAdapter and an ExpensingStateHolder.
 * get() and newInstance take values from the two providers at call time and pass them to the
 * presenter's constructor, so each get() creates a new presenter.
 */
package fr.melvania.feature.expense.documenttype.presentation;

import dagger.internal.Factory;

import fr.melvania.feature.expense.common.domain.ExpensingStateHolder;
import fr.melvania.presentation.common.view.recyclerview.FormAdapter;

import javax.inject.Provider;

public final class DocumentTypeSelectionPresenter_Factory implements Factory<DocumentTypeSelectionPresenter> {
  private final Provider<FormAdapter> adapterProvider;

  private final Provider<ExpensingStateHolder> stateHolderProvider;

  public DocumentTypeSelectionPresenter_Factory(Provider<FormAdapter> adapterProvider,
      Provider<ExpensingStateHolder> stateHolderProvider) {
    this.adapterProvider = adapterProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public DocumentTypeSelectionPresenter get() {
    return newInstance(adapterProvider, stateHolderProvider);
  }

  public static DocumentTypeSelectionPresenter_Factory create(
      Provider<FormAdapter> adapterProvider, Provider<ExpensingStateHolder> stateHolderProvider) {
    return new DocumentTypeSelectionPresenter_Factory(adapterProvider, stateHolderProvider);
  }

  public static DocumentTypeSelectionPresenter newInstance(Provider<FormAdapter> adapterProvider,
      Provider<ExpensingStateHolder> stateHolderProvider) {
    // Arguments are evaluated left to right, so the adapter is resolved before the state holder;
    // neither value is null-checked here.
    return new DocumentTypeSelectionPresenter(adapterProvider.get(), stateHolderProvider.get());
  }
}
