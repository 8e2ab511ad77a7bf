/*
 * Holds the spin button's optional localized label and whether it is enabled.
 */
package torvelix.features.loyalty.wheel

import com.torvelix.translations.Localized

data class SpinTheWheelButtonContent(
    val text: Localized?, val isEnabled: Boolean
)
