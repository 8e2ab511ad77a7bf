package fr.melvania.domain.product

import com.torvelix.nucleus.ExternalAction

/**
 * Action that reports order has changed between two steps.
 */
data class OrderStepUpdated(val isFirstStep: Boolean) : ExternalAction
