/*
 * Tints a drawable in place with a color resolved from a resource, then returns that same
 * drawable.
 */
@file:JvmName("DrawablesKt")

package fr.melvania.presentation.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Drawable.tintDrawable(context: Context, @ColorRes colorRes: Int) = this.apply {
    this.setTint(ContextCompat.getColor(context, colorRes))
}
