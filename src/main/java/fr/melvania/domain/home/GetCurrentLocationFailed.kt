/*
 * Payload-free action emitted when the last-known-location chain errors.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.InternalAction

object GetCurrentLocationFailed : InternalAction
