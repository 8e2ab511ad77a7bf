/*
 * Defines an abstract alert card that inflates a shared layout into itself when constructed and
 * exposes setters for its icon, description and button click. The inflation in init must happen
 * before any setter runs, since the bound icon, description and button are looked up in that
 * inflated layout. Subclasses call these setters from their own init, which runs after this one.
 */
package fr.melvania.presentation.referral.details.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import butterknife.ButterKnife
import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.setDrawableRes
import fr.melvania.R
import fr.melvania.presentation.common.view.custom.MorphingButton

abstract class ReferralAlertView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val icon by bindView<ImageView>(R.id.referralAlertIcon)
    val description by bindView<TextView>(R.id.referralAlertDescription)
    val button by bindView<MorphingButton>(R.id.referralAlertButton)

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        ButterKnife.bind(this, View.inflate(context, R.layout.item_referral_alert, this))
    }

    /**
     * Returns the view itself so the call can be chained after construction; the listener is
     * called without the clicked view.
     */
    fun onButtonClicked(listener: () -> Unit): ReferralAlertView = apply {
        button.setOnClickListener { listener() }
    }

    fun setDescription(text: CharSequence) {
        description.text = text
        // LinkMovementMethod makes link spans in the text clickable, which matters when
        // HTML-derived text is passed in.
        description.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Resolves the string and delegates, so resource text also gets the link handling.
     */
    fun setDescription(@StringRes resId: Int) {
        setDescription(context.getString(resId))
    }

    fun setIcon(@DrawableRes resId: Int) {
        icon.setDrawableRes(resId)
    }
}
