/*
 * Stores the given FormAdapter directly in an ExpensingHomeActivity's formAdapter field, with no
 * null check.
 */
package fr.melvania.feature.expense.home;

import fr.melvania.presentation.common.view.recyclerview.FormAdapter;

public final class ExpensingHomeActivity_MembersInjector {
  public static void injectFormAdapter(ExpensingHomeActivity instance, FormAdapter formAdapter) {
    instance.formAdapter = formAdapter;
  }
}
