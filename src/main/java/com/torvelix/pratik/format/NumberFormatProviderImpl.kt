/*
 * Formats integers with grouping for the provider's locale, read on each call, for example 1234567
 * as 1,234,567 in English.
 */
package com.torvelix.pratik.format

import com.torvelix.pratik.locale.LocaleProvider
import java.text.NumberFormat

class NumberFormatProviderImpl(private val localeProvider: LocaleProvider) : NumberFormatProvider {

    override fun formatNumber(number: Int): String {
        return NumberFormat.getInstance(localeProvider.locale).format(number)
    }
}
