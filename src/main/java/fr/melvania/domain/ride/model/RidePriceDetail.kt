/*
 * Holds a price breakdown as typed lines, each with nested sub-lines whose value may be absent.
 */
package fr.melvania.domain.ride.model

data class RidePriceDetail(val explanations: List<Explanation>) {

	data class Explanation(
		val description: String,
		val value: String,
		val type: Type,
		val subExplanations: List<SubExplanation>,
	) {

		enum class Type {
			Neutral,
			Positive,
			Negative,
			Total
		}

		data class SubExplanation(
			val description: String,
			val value: String?,
		)
	}
}
