/*
 * Gives SwiprViewHolder lazily resolved view properties: bindView pairs an ID with a finder over
 * the holder's view, and Lazy runs the lookup on first read.
 */
@file:JvmName("KotterknifeKt")

package fr.melvania.presentation.common.utils

import android.view.View
import androidx.annotation.IdRes
import com.melvania.core.swipr2.SwiprViewHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun missingViewError(viewId: Int, property: KProperty<*>): Nothing {
    viewNotFound(viewId, property)
}

fun <V : View> SwiprViewHolder<*, *, *>.bindView(@IdRes id: Int): ReadOnlyProperty<SwiprViewHolder<*, *, *>, V> =
    lazyView(id, viewFinder)

private val SwiprViewHolder<*, *, *>.viewFinder: SwiprViewHolder<*, *, *>.(Int) -> View?
    get() = { view.findViewById(it) }

/**
 * A missing view throws IllegalStateException naming the ID and property; the cast to V is
 * unchecked.
 */
private fun <T : Any, V : View> lazyView(
    @IdRes viewId: Int,
    finder: T.(Int) -> View?
): Lazy<T, V> = Lazy { t: T, desc -> (finder(t, viewId) ?: missingViewError(viewId, desc)) as V }

private fun viewNotFound(id: Int, property: KProperty<*>): Nothing =
    throw IllegalStateException("View ID $id for '${property.name}' not found.")
