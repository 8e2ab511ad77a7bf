/*
 * Internal action that the reducer turns into a PickUp.Gone pickup.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.InternalAction

internal object PickUpIsGone : InternalAction
