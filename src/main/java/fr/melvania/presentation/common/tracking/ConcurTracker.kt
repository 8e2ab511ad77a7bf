/*
 * Events for the expense-account link entry point and its connect, disconnect and email actions.
 */
package fr.melvania.presentation.common.tracking

import fr.melvania.domain.services.Services

interface ConcurTracker {
    fun trackEditEmailTap()
    fun trackResendEmailTap()
    fun trackEntryTap(status: Services.Concur.Status)
    fun trackDisconnectTap()
    fun trackConnectTap()
}
