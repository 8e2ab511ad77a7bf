/*
 * Holds page content, success and failure redirect URLs, and an empty flag.
 */
package fr.melvania.domain.payment.model

data class ThreeDSecure(
        val pageContent: String,
        val successRedirectUrl: String,
        val failureRedirectUrl: String,
        val empty: Boolean
)
