/*
 * Declares the lost-item taps to report, plus screen views chosen by the caller.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics

interface LostItemTracker {
    fun tapCallBack()
    fun tapCustomerService()
    fun trackScreen(screen: Analytics.Screen)
}
