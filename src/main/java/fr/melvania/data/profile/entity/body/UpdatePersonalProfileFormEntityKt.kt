/*
 * Copies the domain form field by field into the request body, converting phone only when it is
 * present and otherwise leaving it null.
 */
package fr.melvania.data.profile.entity.body

import fr.melvania.domain.profile.model.UpdatePersonalProfileForm

fun UpdatePersonalProfileForm.toUpdatePersonalProfileFormEntity(): UpdatePersonalProfileFormEntity =
    UpdatePersonalProfileFormEntity(
        email,
        firstName,
        lastName,
        phone?.let {
            UpdatePersonalProfileFormEntity.PhoneFormEntity(it.number, it.countryCode, it.isoCode)
        },
        personalNif
    )
