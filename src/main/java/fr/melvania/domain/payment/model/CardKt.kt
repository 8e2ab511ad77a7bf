/*
 * Validates a whole Card: the month must parse to 1..12, year, holder name and label need only be
 * non-empty, the number must pass Luhn, and the CVV length must fit the brand detected from the
 * number.
 */
package fr.melvania.domain.payment.model

import fr.melvania.domain.common.utils.StringUtils

fun Card.isValid(): Boolean {
    return month.isValidMonth()
            && year.isNotEmpty()
            && isNumberValid()
            && isCvvValid()
            && holderName.isNotEmpty()
            && label.isNotEmpty()
}

fun Card.isNumberValid(): Boolean =
    number.isNotEmpty() && number.isLuhnValid()

fun Card.isCvvValid(): Boolean {
    val brand = if (number.isEmpty()) CardBrands.UNKNOWN else CardBrands.detectBrand(number)
    return !StringUtils.isEmpty(cvv) && cvv.length == brand.cvvLength
}
