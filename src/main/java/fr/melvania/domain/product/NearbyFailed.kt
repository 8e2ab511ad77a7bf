/*
 * Internal action carrying the throwable from a failed nearby products request.
 */
package fr.melvania.domain.product

import com.torvelix.nucleus.InternalAction

data class NearbyFailed(val throwable: Throwable) : InternalAction
