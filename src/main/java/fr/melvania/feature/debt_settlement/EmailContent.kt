/*
 * Sealed wrappers that type each part of the support email: a localized subject, plus a
 * plain-string address and customer information.
 */
package fr.melvania.feature.debt_settlement

import com.torvelix.translations.Localized

sealed class EmailContent {
    data class EmailSubject(val content: Localized) : EmailContent()
    data class EmailAddress(val content: String) : EmailContent()
    data class EmailCustomerInformations(val content: String) : EmailContent()
}
