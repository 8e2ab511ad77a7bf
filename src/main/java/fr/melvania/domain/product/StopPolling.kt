/*
 * Singleton ExternalAction with no data, so all references share one instance.
 */
package fr.melvania.domain.product

import com.torvelix.nucleus.ExternalAction

object StopPolling : ExternalAction
