/*
 * Payload-free external action; being an object, every dispatch uses the same single instance.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.ExternalAction

object DeSelectPickUpField : ExternalAction
