/*
 * Field state: Valid, or Error with a localized description and two flags, allowEmpty defaulting
 * to true.
 */
package fr.melvania.presentation.common.view

import com.torvelix.translations.Localized

sealed class FieldStatus {
    object Valid : FieldStatus()
    data class Error(
        val description: Localized.String,
        val deferredDisplay: Boolean,
        val allowEmpty: Boolean = true
    ) : FieldStatus()
}
