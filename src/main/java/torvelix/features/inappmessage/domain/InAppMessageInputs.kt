/*
 * Declares the inbound side of the feature: a channel of view events.
 */
package torvelix.features.inappmessage.domain

import kotlinx.coroutines.channels.Channel

interface InAppMessageInputs {
    val viewEvents: Channel<InAppMessageViewEvent>
}
