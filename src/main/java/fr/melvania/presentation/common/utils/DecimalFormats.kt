/*
 * Formats an integer with the default locale's number format, using ICU on API 24 and newer.
 */
@file:JvmName("DecimalFormats")

package fr.melvania.presentation.common.utils

import android.os.Build

fun formatInteger(integer: Int): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    android.icu.text.DecimalFormat.getInstance().format(integer)
} else {
    java.text.DecimalFormat.getInstance().format(integer)
}
