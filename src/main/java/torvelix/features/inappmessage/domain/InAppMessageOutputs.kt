/*
 * Exposes the feature's outward view state as a flow.
 */
package torvelix.features.inappmessage.domain

import kotlinx.coroutines.flow.Flow

interface InAppMessageOutputs {
    val viewState: Flow<InAppMessageViewState>
}
