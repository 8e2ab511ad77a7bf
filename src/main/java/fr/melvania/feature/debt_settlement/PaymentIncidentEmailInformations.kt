/*
 * Groups the subject, recipient address and body part of the support email.
 */
package fr.melvania.feature.debt_settlement

data class PaymentIncidentEmailInformations(
    val subject: EmailContent.EmailSubject,
    val address: EmailContent.EmailAddress,
    val customerInformations: EmailContent.EmailCustomerInformations
)
