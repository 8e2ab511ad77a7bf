/*
 * Stateless singleton internal action; carries no data, only its identity.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.InternalAction

object CoverageForPlaceFailed : InternalAction
