/*
 * ReferralAlertView variant whose icon and titled button are set at construction, while its
 * description waits for setEarnings to supply the earnings text.
 */
package fr.melvania.presentation.referral.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.torvelix.translations.Localized
import com.torvelix.translations.format

import fr.melvania.domain.common.utils.StringUtils

class NoReferralAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ReferralAlertView(context, attrs, defStyleAttr) {

    init {
        setIcon(2131231442)
        button.visibility = View.VISIBLE
        button.setTitle(2131821177)
    }

    fun setEarnings(earnings: String) {
        // Inserts earnings into the localized template under the "gain" key, then passes the
        // formatted string through StringUtils.fromHtml before setting it as the description.
        val text = Localized.String(2131821182, mapOf("gain" to earnings))
        setDescription(StringUtils.fromHtml(context.format(text)))
    }
}
