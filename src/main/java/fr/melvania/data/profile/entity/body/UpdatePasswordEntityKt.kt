/*
 * Copies the old and new passwords from the domain form into the request body, keeping that order.
 */
package fr.melvania.data.profile.entity.body

import fr.melvania.domain.profile.model.UpdatePasswordForm

fun UpdatePasswordForm.toUpdatePasswordEntity(): UpdatePasswordEntity =
    UpdatePasswordEntity(oldPassword, newPassword)
