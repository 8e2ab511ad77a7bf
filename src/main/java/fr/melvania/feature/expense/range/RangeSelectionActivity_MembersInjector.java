/*
 * Stores the given FormAdapter directly in a RangeSelectionActivity's formAdapter field, with no
 * null check.
 */
package fr.melvania.feature.expense.range;

import fr.melvania.presentation.common.view.recyclerview.FormAdapter;

public final class RangeSelectionActivity_MembersInjector {
  public static void injectFormAdapter(RangeSelectionActivity instance, FormAdapter formAdapter) {
    instance.formAdapter = formAdapter;
  }
}
