package fr.melvania.presentation.common.utils

import android.view.View
import androidx.annotation.IdRes
import kotlin.reflect.KProperty

/**
 * A List of optional views to be looked up by IDs.
 */
internal class OptionalViewsProperty(
    @IdRes private val ids: IntArray,
    private val finder: (Any?, Int) -> View?
) : (Any?, KProperty<*>) -> List<View?> {
    /**
     * Keeps one entry per id, in the same order, with null for each missing view.
     */
    override fun invoke(thisRef: Any?, property: KProperty<*>): List<View?> {
        return ids.map { finder(thisRef, it) }.toList()
    }
}
