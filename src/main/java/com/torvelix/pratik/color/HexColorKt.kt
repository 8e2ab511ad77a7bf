/*
 * Parses a HexColor into a packed color int and adds a leading hash when it is missing.
 */
package com.torvelix.pratik.color

import android.graphics.Color

fun HexColor.toColor() = Color.parseColor(this.colorString.withHashPrefix())

/**
 * "FF8800" becomes "#FF8800", while a string that already starts with '#', or an empty one, is
 * returned unchanged.
 */
private fun String.withHashPrefix(): String =
    if (this.isEmpty() || this.indexOf("#") == 0) this // not need to insert "#"
    else "#" + this
