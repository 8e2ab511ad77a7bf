/*
 * Reports app startup: marks when loading begins, then one session event.
 */
package fr.melvania.presentation.common.tracking

interface AppLoadingTracker {
    fun trackSessionStart()
    fun trackSessionLoaded(autologin: Boolean)
    fun markLoadingStart()
}
