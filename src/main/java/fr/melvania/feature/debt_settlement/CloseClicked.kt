/*
 * Marker action for a close tap, which the presenter's reducer turns into leaving the screen.
 */
package fr.melvania.feature.debt_settlement

import com.torvelix.nucleus.ExternalAction

internal object CloseClicked : ExternalAction
