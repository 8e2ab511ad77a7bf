/*
 * A singleton external action with no payload, marking that no place is selected.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.ExternalAction

object SelectNoPlace : ExternalAction
