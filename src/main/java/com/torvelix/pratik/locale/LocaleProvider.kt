/*
 * Abstraction over where the current locale comes from.
 */
package com.torvelix.pratik.locale

import java.util.Locale

interface LocaleProvider {
    val locale: Locale
}
