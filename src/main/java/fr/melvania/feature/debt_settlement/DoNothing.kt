/*
 * Internal action that the commands here emit once their side effects have run.
 */
package fr.melvania.feature.debt_settlement

import com.torvelix.nucleus.InternalAction

internal object DoNothing : InternalAction
