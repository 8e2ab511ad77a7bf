/*
 * Turns the parsed flags into the domain FlagConfig and replaces each null with a fallback: false
 * for every flag except the Adyen SDK flag, which falls back to true.
 */
package fr.melvania.data.identity.entity.response

import fr.melvania.domain.identity.model.FlagConfig

/**
 * The arguments are positional, so their order must match FlagConfig's constructor parameters.
 */
fun FlagConfigEntity.toFlagConfig(): FlagConfig = FlagConfig(
	showRideExpensing ?: false,
	showRoundupCharity ?: false,
	customerServiceMail ?: "help@company.example",
	isConfirmPickupEnabled ?: false,
	isNewOrderFlowEnabled ?: false,
	torvelixBlogUrl ?: "https://www.company.example/fr/actualite/programme-de-fidelite/",
	useAdyenSDK ?: true
)
