/*
 * Maps icon keys to drawable resource IDs.
 */
package fr.melvania.presentation.common.utils

import androidx.annotation.DrawableRes
import fr.melvania.presentation.R

object DrawableUtils {
    /**
     * Unknown keys and "promocode" both become null and then -1, so callers must check for -1
     * before using the result.
     */
    @DrawableRes
    fun getIconResource(icon: String): Int =
        when (icon) {
            "free-no-surge-guarantee" -> R.drawable.ic_no_surge
            "no-surge-guarantee" -> R.drawable.ic_value
            "credit" -> R.drawable.ic_credit
            "surge-protection" -> R.drawable.ic_surge_protection
            "promocode" -> null
            "surge" -> R.drawable.ic_percentage
            "charity" -> R.drawable.ic_charity
            else -> null
        } ?: -1
}
