/*
 * Pairs the old and new password strings in one immutable value.
 */
package fr.melvania.domain.profile.model

data class UpdatePasswordForm(val oldPassword: String, val newPassword: String)
