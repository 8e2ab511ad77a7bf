/*
 * Maps a card number's leading digits to a brand carrying its CVV and maximum lengths.
 */
package fr.melvania.domain.payment.model

import java.util.regex.Pattern

sealed class CardBrands(name: String, private val pattern: String, val cvvLength: Int, val maxLength: Int) {

    object VISA : CardBrands("visa", "^4.*", 3, 18)
    object MASTERCARD : CardBrands("mastercard", "^5[1-5].*", 3, 18)
    object AMEX : CardBrands("amex", "^3[47].*", 4, 16)
    object UNKNOWN : CardBrands("unknown", "", 3, 5)

    /**
     * A full match is needed, so the trailing .* turns each pattern into a prefix test.
     */
    fun matches(target: String): Boolean = Pattern.compile(pattern).matcher(target).matches()

    companion object {
        fun detectBrand(target: String): CardBrands {
            // Fewer than two characters gives UNKNOWN, so "4" alone is not VISA; "37" falls
            // through to AMEX.
            return if (target.length > 1) {
                when {
                    VISA.matches(target) -> VISA
                    MASTERCARD.matches(target) -> MASTERCARD
                    AMEX.matches(target) -> AMEX
                    else -> UNKNOWN
                }
            } else {
                UNKNOWN
            }
        }
    }
}
