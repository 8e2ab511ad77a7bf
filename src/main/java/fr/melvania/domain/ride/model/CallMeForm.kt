/*
 * Holds a phone number and its country code as plain strings.
 */
package fr.melvania.domain.ride.model

data class CallMeForm(
    val phoneNumber: String,
    val countryCode: String
)
