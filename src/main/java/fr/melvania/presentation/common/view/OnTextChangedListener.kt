/*
 * TextWatcher that passes the full current text as a String to the lambda on every change; the
 * before and after callbacks do nothing.
 */
package fr.melvania.presentation.common.view

import android.text.Editable
import android.text.TextWatcher

class OnTextChangedListener(
    private val textChanged: (String) -> Unit
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = textChanged.invoke(s.toString())

    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
