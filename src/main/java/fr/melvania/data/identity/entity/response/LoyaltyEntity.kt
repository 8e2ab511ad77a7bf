/*
 * Gson model of a loyalty account, with points defaulting to 0 and the text fields to null, plus a
 * factory that builds the domain Loyalty.
 */
package fr.melvania.data.identity.entity.response

import com.google.gson.annotations.SerializedName
import com.torvelix.pratik.color.HexColor
import fr.melvania.domain.payment.model.Loyalty

data class LoyaltyEntity(

	@SerializedName("points")
	val points: Int = 0,

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("status_name")
	val statusName: String? = null,

	@SerializedName("color")
	val color: String? = null
) {

	companion object {

		/**
		 * Maps status by exact match: "novice" becomes RED, "silver", "gold" and "platinum" become
		 * their namesakes, and anything else, null included, becomes UNKNOWN. A null color falls
		 * back to "#ffffff" before it is wrapped in HexColor.
		 */
		fun createLoyalty(
			status: String?,
			points: Int,
			statusName: String?,
			color: String?,
		) = Loyalty(
			status = when (status) {
				"novice" -> Loyalty.Status.RED
				"silver" -> Loyalty.Status.SILVER
				"gold" -> Loyalty.Status.GOLD
				"platinum" -> Loyalty.Status.PLATINUM
				else -> Loyalty.Status.UNKNOWN
			},
			points = points,
			statusName = statusName,
			color = HexColor(color ?: "#ffffff")
		)
	}
}
