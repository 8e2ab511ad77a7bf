/*
 * Defines the loyalty ranks, each carrying a primary and a secondary color.
 */
package fr.melvania.domain.loyalty

import androidx.annotation.ColorRes

import fr.melvania.R

open class LoyaltyProgram {

    /**
     * Both values are Android color resource IDs, not ARGB values.
     */
    enum class Rank(@ColorRes val color: Int, @ColorRes val secondaryColor: Int) {
        RED(R.color.orange, R.color.orange),
        SILVER(R.color.silverLight, R.color.silverLight),
        GOLD(R.color.yellow, R.color.yellow),
        PLATINUM(R.color.platinum, R.color.platinum)
    }
}
