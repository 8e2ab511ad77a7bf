/*
 * Payload-free singleton ExternalAction; every use refers to the same instance.
 */
package fr.melvania.domain.product

import com.torvelix.nucleus.ExternalAction

object StartPolling : ExternalAction
