/*
 * Joins the event inputs and state outputs, and adds visibility control and teardown.
 */
package torvelix.features.inappmessage.domain

interface InAppMessageInteractor : InAppMessageInputs, InAppMessageOutputs {
    fun setVisible(visible: Boolean)
    fun clear()
}
