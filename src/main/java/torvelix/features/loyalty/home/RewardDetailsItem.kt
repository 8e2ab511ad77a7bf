/*
 * Immutable value holding what one reward details entry shows: its identity, texts, a colour pair,
 * a localized action label and whether it is enabled.
 */
package torvelix.features.loyalty.home

import com.torvelix.pratik.color.HexColor
import com.torvelix.translations.Localized

data class RewardDetailsItem(
    val id: String,
    val title: String,
    val primaryColor: HexColor,
    val secondaryColor: HexColor,

    val innerShortDescription: String,
    val innerLongDescription: String,
    val primaryActionText: Localized,
    val isEnabled: Boolean
)
