package fr.melvania.presentation.common.view

import android.widget.EditText

/**
 * @param listener gives the current text.
 * @see TextWatcher
 */
fun EditText.setOnTextChangedListener(listener: (String) -> Unit) {
    // The listener gets the full text as a String on each change.
    addTextChangedListener(OnTextChangedListener(listener))
}
