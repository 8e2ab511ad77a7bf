/*
 * Payload-free singleton InternalAction, emitted by TickCommand when its timer fires.
 */
package fr.melvania.domain.product

import com.torvelix.nucleus.InternalAction

object TimerTicked : InternalAction
