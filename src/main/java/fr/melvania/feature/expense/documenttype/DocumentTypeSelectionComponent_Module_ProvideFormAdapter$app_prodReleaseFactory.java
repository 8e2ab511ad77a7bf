/*
 * Supplies the FormAdapter for DocumentTypeSelectionComponent by calling the module's
 * provideFormAdapter with no arguments. It has no Provider dependencies, so get(),
 * proxyProvideFormAdapter and provideFormAdapter form a straight chain to that one module call.
 */
package fr.melvania.feature.expense.documenttype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.view.recyclerview.FormAdapter;

public final class DocumentTypeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory implements Factory<FormAdapter> {
  private final DocumentTypeSelectionComponent.Module module;

  public DocumentTypeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory(
      DocumentTypeSelectionComponent.Module module) {
    this.module = module;
  }

  @Override
  public FormAdapter get() {
    // Each get() calls the module again; whether callers share one adapter depends on the module,
    // not on this factory.
    return proxyProvideFormAdapter(module);
  }

  public static DocumentTypeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory create(
      DocumentTypeSelectionComponent.Module module) {
    return new DocumentTypeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory(module);
  }

  public static FormAdapter proxyProvideFormAdapter(DocumentTypeSelectionComponent.Module instance) {
    return provideFormAdapter(instance);
  }

  public static FormAdapter provideFormAdapter(DocumentTypeSelectionComponent.Module instance) {
    // A null adapter from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideFormAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
