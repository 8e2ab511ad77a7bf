/*
 * Holds one wheel reward's display text, HexColor colors and optional image for the presenter's
 * items stream.
 */
package torvelix.features.loyalty.wheel.presentation

import com.torvelix.pratik.color.HexColor

data class WheelItem(val title: String,
                     val subtitle: String,
                     val primaryColor: HexColor,
                     val secondaryColor: HexColor,
                     val image: String?)
