package fr.melvania.presentation.common.utils

import android.view.View
import androidx.annotation.IdRes
import kotlin.reflect.KProperty

/**
 * An optional view property which looks up a single view by its ID.
 */
internal class OptionalViewProperty(
    private val finder: (Any?, Int) -> View?,
    @IdRes private val id: Int
) : (Any?, KProperty<*>) -> View? {
    /**
     * Runs the finder on every read with no caching. Null means the view is absent.
     */
    override fun invoke(thisRef: Any?, property: KProperty<*>): View? {
        return finder(thisRef, id)
    }
}
