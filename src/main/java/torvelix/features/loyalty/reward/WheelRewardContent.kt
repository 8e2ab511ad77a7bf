/*
 * Holds the display-ready text, button labels and optional image URL for one reward; a null
 * secondary label hides that button.
 */
package torvelix.features.loyalty.reward

import com.torvelix.translations.Localized

data class WheelRewardContent(val title: String,
                              val longDescription: String,
                              val shortDescription: String,
                              val primaryActionContent: Localized.String,
                              val secondaryActionContent: Localized.String?,
                              val image: String?)
