/*
 * Pairs a free-text ride comment with a numeric rating.
 */
package fr.melvania.domain.ride

data class FeedbackForm(val comment: String, val rating: Int)
