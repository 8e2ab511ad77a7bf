package com.torvelix.pratik.view

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Property delegates that look a view up by id on first read and keep it. A required view that
 * is missing throws IllegalStateException naming the id; an optional one reads as null.
 */
private fun <V : View> required(@IdRes id: Int, finder: () -> View?): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) {
    @Suppress("UNCHECKED_CAST")
    (finder() ?: error("View ID $id not found.")) as V
}

private fun <V : View> optional(finder: () -> View?): Lazy<V?> = lazy(LazyThreadSafetyMode.NONE) {
    @Suppress("UNCHECKED_CAST")
    finder() as V?
}

fun <V : View> View.bindView(@IdRes id: Int): Lazy<V> = required(id) { findViewById(id) }

fun <V : View> Activity.bindView(@IdRes id: Int): Lazy<V> = required(id) { findViewById(id) }

fun <V : View> Dialog.bindView(@IdRes id: Int): Lazy<V> = required(id) { findViewById(id) }

fun <V : View> RecyclerView.ViewHolder.bindView(@IdRes id: Int): Lazy<V> = required(id) { itemView.findViewById(id) }

/**
 * Looks the view up inside [parent], whatever the property's owner.
 */
@JvmName("bindViewIn")
fun <V : View> bindView(parent: View, @IdRes id: Int): Lazy<V> = required(id) { parent.findViewById(id) }

fun <V : View> Activity.bind(@IdRes id: Int): Lazy<V> = bindView(id)

fun <V : View> RecyclerView.ViewHolder.bindItemView(@IdRes id: Int): Lazy<V> = bindView(id)

fun <V : View> RecyclerView.ViewHolder.bindOptionalItemView(@IdRes id: Int): Lazy<V?> = optional { itemView.findViewById(id) }
