package fr.melvania.presentation.identity.model

import androidx.annotation.DrawableRes

/**
 * A country offered for phone numbers: its upper-case iso code, its flag and its name in the
 * device's language.
 */
class CountryModel {
    var isoCode: String = ""
    @DrawableRes
    var flagRes: Int = 0
    var name: String = ""
}
