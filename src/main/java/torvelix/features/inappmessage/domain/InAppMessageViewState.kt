/*
 * The two states the view renders: one message shown, or nothing.
 */
package torvelix.features.inappmessage.domain

sealed class InAppMessageViewState {
    data class Visible(val message: Message): InAppMessageViewState()
    object Hidden : InAppMessageViewState()
}
