@file:JvmName("Phones")

package fr.melvania.domain.identity.model

import fr.melvania.presentation.common.utils.PhoneUtils

/**
 * Returns phone format string
 */
fun Phone.formatPhone(): String = PhoneUtils.nationalFormatting(this)

/**
 * Check if this phone is almost same as the other
 */
fun Phone.isSamePhone(other: Phone) =
    number == other.number && isoCode == other.isoCode
