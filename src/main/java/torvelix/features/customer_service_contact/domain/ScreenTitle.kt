/*
 * Wraps the localized title text of one screen.
 */
package torvelix.features.customer_service_contact.domain

import com.torvelix.translations.Localized

data class ScreenTitle(val value: Localized)
