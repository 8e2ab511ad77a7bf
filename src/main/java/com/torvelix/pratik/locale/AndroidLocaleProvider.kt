/*
 * Supplies the context's current locale, read again on each access.
 */
package com.torvelix.pratik.locale

import android.content.Context
import com.torvelix.pratik.context.getCurrentLocale
import java.util.Locale

class AndroidLocaleProvider(private val context: Context) : LocaleProvider {
    override val locale: Locale
        get() = context.getCurrentLocale()
}
