/*
 * Sets the activity's formAdapter field directly, so that field must be visible to this
 * same-package class.
 */
package fr.melvania.feature.expense.documenttype;

import fr.melvania.presentation.common.view.recyclerview.FormAdapter;

public final class DocumentTypeSelectionActivity_MembersInjector {
  public static void injectFormAdapter(DocumentTypeSelectionActivity instance,
      FormAdapter formAdapter) {
    instance.formAdapter = formAdapter;
  }
}
