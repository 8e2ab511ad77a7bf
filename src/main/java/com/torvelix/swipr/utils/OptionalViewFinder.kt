/*
 * Wraps a finder as an (owner, property) function that looks up its stored id.
 */
package com.torvelix.swipr.utils

import android.view.View
import kotlin.reflect.KProperty

internal class OptionalViewFinder(private val finder: (Any?, Int) -> View?, private val id: Int) : (Any?, KProperty<*>) -> View? {
    override fun invoke(thisRef: Any?, property: KProperty<*>) = finder(thisRef, id)
}
