/*
 * Internal action carrying the throwable that made a configuration load fail.
 */
package fr.melvania.domain.product

import com.torvelix.nucleus.InternalAction

data class ConfigFailed(val throwable: Throwable) : InternalAction
