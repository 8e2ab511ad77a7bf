/*
 * Read-only property delegate that runs its initializer on the first read and returns the stored
 * result on every later read.
 */
package com.torvelix.swipr.utils

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class Lazy<in T, out V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    // Marks a value that has not been computed yet
    private object EMPTY

    private var value: Any? = EMPTY
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        // EMPTY is used instead of null so that a null result is cached too.
        if (value == EMPTY) {
            value = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
