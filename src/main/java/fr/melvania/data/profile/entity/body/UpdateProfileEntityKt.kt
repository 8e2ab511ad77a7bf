/*
 * Builds the update body from the Profile's isCharityEnabled flag alone.
 */
package fr.melvania.data.profile.entity.body

import fr.melvania.domain.profile.model.Profile

fun Profile.toUpdateProfileEntity(): UpdateProfileEntity = UpdateProfileEntity(isCharityEnabled)
