/*
 * Every field defaults to null, so a form can be built with only the fields a caller chooses to
 * set.
 */
package fr.melvania.domain.profile.model

import fr.melvania.domain.identity.model.Phone

data class UpdatePersonalProfileForm(
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: Phone? = null,
    val personalNif: String? = null
)
