/*
 * Card types parsed from description strings by exact, case-sensitive match; any other string,
 * such as "Visa", gives ANY.
 */
package fr.melvania.data.identity.entity.response

enum class CardType {

	ANY,
	AMEX,
	MASTERCARD,
	VISA,
	PRO;

	companion object {
		fun fromDescription(description: String): CardType = when (description) {
			"amex" -> AMEX
			"mastercard" -> MASTERCARD
			"visa" -> VISA
			"pro" -> PRO
			else -> ANY
		}
	}

}
