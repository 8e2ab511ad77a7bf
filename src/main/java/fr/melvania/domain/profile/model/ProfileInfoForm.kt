package fr.melvania.domain.profile.model

import fr.melvania.domain.identity.model.Phone

/**
 * Profile fields to update; a null field is left out of the change.
 */
data class ProfileInfoForm(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: Phone?,
    val oldPassword: String?,
    val confirmPassword: String?
)
