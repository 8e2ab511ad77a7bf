/*
 * Holds text either as a literal string or as an Android string resource id.
 */
package fr.melvania.presentation.common.utils

import androidx.annotation.StringRes

sealed class TextString {
    data class Litteral(val value: String) : TextString()
    data class Ressource(@StringRes val res: Int) : TextString()
}
