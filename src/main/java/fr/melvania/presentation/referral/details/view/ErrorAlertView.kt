/*
 * ReferralAlertView variant that sets a fixed icon and description once at construction and hides
 * the inherited button, so it offers no action.
 */
package fr.melvania.presentation.referral.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ErrorAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ReferralAlertView(context, attrs, defStyleAttr) {

    init {
        setIcon(2131231442)
        setDescription(2131820808)
        button.visibility = View.GONE
    }
}
