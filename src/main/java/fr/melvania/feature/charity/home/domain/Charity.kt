/*
 * Plain value describing one charity: its id, name, description, logo and website.
 */
package fr.melvania.feature.charity.home.domain

data class Charity(
    val id: String,
    val name: String,
    val description: String,
    val logoUrl: String,
    val websiteUrl: String
)
