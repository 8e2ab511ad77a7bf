/*
 * Null-safe conversion: a null entity gives null, and any other entity passes its fields through
 * createLoyalty.
 */
package fr.melvania.data.identity.entity.response

import fr.melvania.domain.payment.model.Loyalty

fun LoyaltyEntity?.toLoyalty(): Loyalty? = this?.let {
	LoyaltyEntity.createLoyalty(
		status = this.status,
		points = this.points,
		statusName = this.statusName,
		color = this.color
	)
}
