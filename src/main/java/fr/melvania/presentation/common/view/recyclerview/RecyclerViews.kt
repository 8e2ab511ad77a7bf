/*
 * Extensions that resolve a color or string resource through a view holder's item view context, so
 * callers need no separate Context. Java sees them on class RecyclerViews.
 */
@file:JvmName("RecyclerViews")

package fr.melvania.presentation.common.view.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.context.Contexts

/**
 * Kotlin helpers for recycler view
 */

fun RecyclerView.ViewHolder.getItemColor(resource: Int): Int =
    Contexts.getCompatColor(itemView.context, resource)

fun RecyclerView.ViewHolder.getItemString(resource: Int): String = itemView.context.getString(resource)
