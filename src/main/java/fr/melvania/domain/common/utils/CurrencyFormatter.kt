/*
 * Formats an amount as currency text in a locale's style, with at most two decimals;
 * formatPriceTag applies this to a PriceTag using the context's current locale.
 */
package fr.melvania.domain.common.utils

import android.content.Context

import com.torvelix.pratik.context.Contexts

import fr.melvania.domain.identity.model.PriceTag

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun formatCurrency(amount: Float, currency: String, locale: Locale): String {
    return with(NumberFormat.getCurrencyInstance(locale)) {
        maximumFractionDigits = 2
        // Throws IllegalArgumentException when the code is not a supported ISO 4217 currency.
        this.currency = Currency.getInstance(currency)
        this
    }.format(amount)
}

fun formatPriceTag(priceTag: PriceTag, context: Context) =
    formatCurrency(priceTag.amount, priceTag.currency,
        Contexts.getCurrentLocale(context))
