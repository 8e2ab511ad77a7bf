/*
 * Binds views to properties of a SwiprViewHolder. bindView hands off to requireView, which builds
 * a Lazy delegate. On the first read, that delegate looks up the id through the holder's findView
 * and caches the view.
 */
@file:JvmName("SwiprKnifeKt")

package com.torvelix.swipr.utils

import android.view.View
import com.torvelix.swipr.SwiprViewHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal fun throwMissingView(id: Int, property: KProperty<*>): Nothing = missingViewError(id, property)

internal fun <V : View> requireView(id: Int): ReadOnlyProperty<SwiprViewHolder<*, *, *, *>, V> = requiredLazy(id, viewFinder())

fun <V : View> SwiprViewHolder<*, *, *, *>.bindView(id: Int): ReadOnlyProperty<SwiprViewHolder<*, *, *, *>, V> = requireView(id)

@Suppress("UNCHECKED_CAST")
private fun viewFinder(): (SwiprViewHolder<*, *, *, *>, Int) -> View? = { holder, id -> holder.findView(id) }

@Suppress("UNCHECKED_CAST")
private fun <T, V : View> requiredLazy(id: Int, finder: (T, Int) -> View?): Lazy<T, V>
        = Lazy { target, desc -> (finder(target, id) ?: throwMissingView(id, desc)) as V }

private fun missingViewError(id: Int, property: KProperty<*>): Nothing
        = error("View ID $id for '${property.name}' not found.")
