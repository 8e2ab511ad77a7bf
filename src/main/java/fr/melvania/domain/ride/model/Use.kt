/*
 * Marks a ride as professional or personal.
 */
package fr.melvania.domain.ride.model

enum class Use {
	PROFESSIONAL,
	PERSONAL
}
