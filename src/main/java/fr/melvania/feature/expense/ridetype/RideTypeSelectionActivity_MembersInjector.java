/*
 * Assigns a FormAdapter directly into the activity's formAdapter field, without any null check.
 */
package fr.melvania.feature.expense.ridetype;

import fr.melvania.presentation.common.view.recyclerview.FormAdapter;

public final class RideTypeSelectionActivity_MembersInjector {
  public static void injectFormAdapter(RideTypeSelectionActivity instance,
      FormAdapter formAdapter) {
    instance.formAdapter = formAdapter;
  }
}
