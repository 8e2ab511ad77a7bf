/*
 * Converts a domain profile form into its request entity, passing fields through in order and
 * building a phone entity only when the form has a phone (otherwise null).
 */
package fr.melvania.data.profile.entity.body

import fr.melvania.domain.profile.model.ProfileInfoForm

fun ProfileInfoForm.toUpdateProfileInfoFormEntity(): UpdateProfileInfoFormEntity =
    UpdateProfileInfoFormEntity(
        email,
        firstName,
        lastName,
        phone?.let { UpdateProfileInfoFormEntity.PhoneFormEntity(it.number, it.countryCode, it.isoCode) },
        oldPassword,
        confirmPassword
    )
