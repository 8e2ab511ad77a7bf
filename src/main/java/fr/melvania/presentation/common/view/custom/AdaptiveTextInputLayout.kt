package fr.melvania.presentation.common.view.custom

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * Adaptive text input layout which make ajustment to the error state
 */
open class AdaptiveTextInputLayout @JvmOverloads constructor(context: Context,
                                                             attrs: AttributeSet? = null,
                                                             defStyle: Int = 0
) : TextInputLayout(context, attrs, defStyle) {


    /**
     * Enables the error only while the error text is not blank.
     */
    override fun setError(errorText: CharSequence?) {

        // A null, empty or whitespace-only error counts as no error.
        val isTextInError = errorText != null && errorText.isNotBlank()

        if (isTextInError) {
            // The error is enabled before calling super so the new text has an error area to show
            // in.
            isErrorEnabled = true
        }
        super.setError(errorText)

        if (!isTextInError) {
            // The error is disabled after super so a cleared error also removes the space it
            // reserved.
            isErrorEnabled = false
        }

    }
}
