/*
 * Stateless external action for a click on the add-card button.
 */
package fr.melvania.feature.debt_settlement

import com.torvelix.nucleus.ExternalAction

internal object GoToAddCardClicked : ExternalAction
