/*
 * Turns the alert into a fixed message: after the base class has inflated the layout, it sets the
 * ic_thumb_up icon, hides the button and shows HTML converted by StringUtils.fromHtml, whose links
 * the base setter makes clickable.
 */
package fr.melvania.presentation.referral.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import fr.melvania.R
import fr.melvania.domain.common.utils.StringUtils

class TooManyReferralAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ReferralAlertView(context, attrs, defStyleAttr) {

    init {
        setIcon(R.drawable.ic_thumb_up)
        button.visibility = View.GONE
        setDescription(StringUtils.fromHtml(context.getString(R.string.too_many_referral_text_html)))
    }
}
