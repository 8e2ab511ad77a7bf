/*
 * Finds a view by ID in a DialogController's view, giving null when that view is absent.
 */
package fr.melvania.presentation.common.utils

import android.view.View
import fr.melvania.presentation.common.view.DialogController

internal object DialogViewFinder : (DialogController, Int) -> View? {
    override fun invoke(thisRef: DialogController, viewId: Int): View? {
        return thisRef.getView()?.findViewById(viewId)
    }
}
