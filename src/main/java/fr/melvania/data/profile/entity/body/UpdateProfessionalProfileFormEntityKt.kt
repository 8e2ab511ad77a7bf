/*
 * Builds the professional-profile toggle bodies. Enabling copies only the form's email, while
 * disabling takes no input and relies on enabled defaulting to false.
 */
package fr.melvania.data.profile.entity.body

import fr.melvania.domain.profile.model.EnableProfessionalProfileForm

fun EnableProfessionalProfileForm.toEnableProfessionalProfileFormEntity(): EnableProfessionalProfileFormEntity =
    EnableProfessionalProfileFormEntity(email)

fun createDisableProfessionalProfileFormEntity(): DisableProfessionalProfileFormEntity =
    DisableProfessionalProfileFormEntity()
