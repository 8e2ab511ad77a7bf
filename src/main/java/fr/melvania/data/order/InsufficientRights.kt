/*
 * A failure carrying explanation text and a URL; data class equality compares both.
 */
package fr.melvania.data.order

data class InsufficientRights(
    val explanations: String,
    val url: String
) : Exception()
