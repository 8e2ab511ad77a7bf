/*
 * Wraps the localized description text of a single reason.
 */
package torvelix.features.customer_service_contact.domain

import com.torvelix.translations.Localized

data class ReasonDescription(val value: Localized)
