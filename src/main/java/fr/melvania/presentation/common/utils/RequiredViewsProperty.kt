package fr.melvania.presentation.common.utils

import android.view.View
import androidx.annotation.IdRes
import kotlin.reflect.KProperty

/**
 * A List of required views to be looked up by IDs.
 *
 * If any of the views are missing an exception will be thrown.
 */
internal class RequiredViewsProperty(
    @IdRes private val ids: IntArray,
    private val finder: (Any?, Int) -> View?
) : (Any?, KProperty<*>) -> List<View> {
    /**
     * Throws at the first missing id, naming that id and the property. An empty ids array gives an
     * empty list.
     */
    override fun invoke(thisRef: Any?, property: KProperty<*>): List<View> {
        return ids.map { finder(thisRef, it) ?: missingViewError(it, property) }
    }
}
