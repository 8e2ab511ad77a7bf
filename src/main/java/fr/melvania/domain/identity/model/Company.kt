/*
 * Company settings with a ride tag configuration and two permission flags, where logoUrl may be
 * null.
 */
package fr.melvania.domain.identity.model

data class Company(
    val id: String,
    val name: String,
    val logoUrl: String?,
    val rideTagsConfig: RideTagsConfig,
    val canOrderForOthers: Boolean,
    val canAddPersonalCreditCard: Boolean
)
