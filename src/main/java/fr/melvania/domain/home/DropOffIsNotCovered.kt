/*
 * Payload-free internal action singleton, so observers can match it by identity.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.InternalAction

object DropOffIsNotCovered : InternalAction
