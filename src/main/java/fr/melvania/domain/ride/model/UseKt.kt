/*
 * Maps Use to codes 0 and 1 and back.
 */
package fr.melvania.domain.ride.model

fun Use.toCode(): Int {
	return when (this) {
		Use.PROFESSIONAL -> 0
		Use.PERSONAL -> 1
	}
}

/**
 * Any code other than 0, such as 7, decodes as PERSONAL.
 */
fun Int.fromCode(): Use {
	return if (this == 0) {
		Use.PROFESSIONAL
	} else {
		Use.PERSONAL
	}
}
