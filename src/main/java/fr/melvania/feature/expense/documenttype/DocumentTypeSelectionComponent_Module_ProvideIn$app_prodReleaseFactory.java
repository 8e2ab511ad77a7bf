/*
 * Supplies the In binding of the document type selection screen as the
 * DocumentTypeSelectionPresenter itself. get() resolves a presenter through presenterProvider.
 * provideIn passes it to the module's provideIn and ignores that call's result, then null-checks
 * the presenter and returns it cast to In.
 */
package fr.melvania.feature.expense.documenttype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.expense.documenttype.presentation.DocumentTypeSelectionPresenter;
import fr.melvania.feature.expense.documenttype.presentation.In;

import javax.inject.Provider;

public final class DocumentTypeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final DocumentTypeSelectionComponent.Module module;

  private final Provider<DocumentTypeSelectionPresenter> presenterProvider;

  public DocumentTypeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory(DocumentTypeSelectionComponent.Module module,
      Provider<DocumentTypeSelectionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    // Whether In and Out end up as the same presenter object depends on what presenterProvider
    // returns on each get().
    return proxyProvideIn(module, presenterProvider);
  }

  public static DocumentTypeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory create(
      DocumentTypeSelectionComponent.Module module, Provider<DocumentTypeSelectionPresenter> presenterProvider) {
    return new DocumentTypeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In proxyProvideIn(DocumentTypeSelectionComponent.Module instance,
      Provider<DocumentTypeSelectionPresenter> presenterProvider) {
    return provideIn(instance, presenterProvider.get());
  }

  public static In provideIn(DocumentTypeSelectionComponent.Module instance,
      DocumentTypeSelectionPresenter presenter) {
    instance.provideIn(presenter);
    // Checked after the module call, so a null presenter reaches the module first and only then
    // throws NullPointerException.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (In) presenter;
  }
}
