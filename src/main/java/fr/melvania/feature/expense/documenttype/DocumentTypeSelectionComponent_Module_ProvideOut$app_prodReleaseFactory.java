/*
 * Supplies the Out binding of the document type selection screen in the same way as the In
 * factory. The resolved DocumentTypeSelectionPresenter is passed to the module's provideOut, whose
 * return value goes unused, and that same presenter object is null-checked and returned cast to
 * Out.
 */
package fr.melvania.feature.expense.documenttype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.expense.documenttype.presentation.DocumentTypeSelectionPresenter;
import fr.melvania.feature.expense.documenttype.presentation.Out;

import javax.inject.Provider;

public final class DocumentTypeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final DocumentTypeSelectionComponent.Module module;

  /**
   * Resolved once per get(); this factory holds no presenter of its own.
   */
  private final Provider<DocumentTypeSelectionPresenter> presenterProvider;

  public DocumentTypeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory(DocumentTypeSelectionComponent.Module module,
      Provider<DocumentTypeSelectionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return proxyProvideOut(module, presenterProvider);
  }

  public static DocumentTypeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory create(
      DocumentTypeSelectionComponent.Module module, Provider<DocumentTypeSelectionPresenter> presenterProvider) {
    return new DocumentTypeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out proxyProvideOut(DocumentTypeSelectionComponent.Module instance,
      Provider<DocumentTypeSelectionPresenter> presenterProvider) {
    return provideOut(instance, presenterProvider.get());
  }

  public static Out provideOut(DocumentTypeSelectionComponent.Module instance,
      DocumentTypeSelectionPresenter presenter) {
    // Called only for its effects on the module; the value returned below is the argument, not
    // this call's result.
    instance.provideOut(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (Out) presenter;
  }
}
