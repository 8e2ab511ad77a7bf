/*
 * Stateless internal action, a single shared instance that carries no data.
 */
package fr.melvania.domain.product

import com.torvelix.nucleus.InternalAction

object Gone : InternalAction
