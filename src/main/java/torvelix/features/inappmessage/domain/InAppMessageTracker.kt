/*
 * Records views and taps of messages for analytics.
 */
package torvelix.features.inappmessage.domain

interface InAppMessageTracker {
    fun trackView(message: Message)
    fun trackTap(message: Message)
}
