/*
 * Declares cancel taps, split by whether the driver is waiting or approaching.
 */
package fr.melvania.presentation.common.tracking

interface RideCancelTracker {
    fun cancelWhileDriverWaiting()
    fun cancelWhileDriverApproaching()
}
