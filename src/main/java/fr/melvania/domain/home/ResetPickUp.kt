/*
 * Single shared external action instance that carries no data.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.ExternalAction

object ResetPickUp : ExternalAction
