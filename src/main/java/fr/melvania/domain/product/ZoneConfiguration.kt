/*
 * Wraps a single time zone value, kept as a String.
 */
package fr.melvania.domain.product

data class ZoneConfiguration(
    val timeZone: String
)
