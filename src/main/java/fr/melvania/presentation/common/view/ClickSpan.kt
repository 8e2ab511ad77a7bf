/*
 * Text span that runs the given lambda on every click, ignoring the widget.
 */
package fr.melvania.presentation.common.view

import android.text.style.ClickableSpan
import android.view.View

class ClickSpan(
    private val listener: () -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener.invoke()
    }
}
