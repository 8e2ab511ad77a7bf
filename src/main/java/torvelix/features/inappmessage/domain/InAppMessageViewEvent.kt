/*
 * Lists the user actions the view can send; only a tap exists.
 */
package torvelix.features.inappmessage.domain

sealed class InAppMessageViewEvent {
    object MessageClicked: InAppMessageViewEvent()
}
