/*
 * Internal action that the reducer turns into a PickUp.NotCovered pickup.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.InternalAction

internal object PickUpIsNotCovered : InternalAction
