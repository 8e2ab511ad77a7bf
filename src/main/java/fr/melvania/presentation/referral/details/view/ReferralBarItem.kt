/*
 * Builds a bar entry whose icon and description come from XML attributes read at construction,
 * while its value text is set by callers at runtime. The attributes are read first and stored in
 * two fields. initView then inflates the layout and applies them. A stored value of -1 marks an
 * absent resource, so that view keeps whatever its layout defines.
 */
package fr.melvania.presentation.referral.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import butterknife.ButterKnife
import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.setDrawableRes
import fr.melvania.R

class ReferralBarItem @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val icon by bindView<ImageView>(R.id.referralBarItemIcon)
    val description by bindView<TextView>(R.id.referralBarItemDescription)
    val value by bindView<TextView>(R.id.referralBarItemValue)

    /**
     * -1 is the "not set" marker; getResourceId returns it when the attribute is missing.
     */
    @DrawableRes
    private var iconRes = -1

    @StringRes
    private var descriptionRes = -1

    init {
        // Order matters: readAttributes fills iconRes and descriptionRes, which initView applies
        // only after inflating the views.
        readAttributes(attrs)
        initView(context)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // With no AttributeSet, as when built from code, both resources stay -1 and nothing is
        // applied.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReferralBarItem)
            iconRes = typedArray.getResourceId(R.styleable.ReferralBarItem_icon, -1)
            descriptionRes = typedArray.getResourceId(R.styleable.ReferralBarItem_description, -1)
            // Recycling is required after reading and must come after both getResourceId calls.
            typedArray.recycle()
        }
    }

    private fun initView(context: Context) {
        ButterKnife.bind(this, View.inflate(context, R.layout.incl_referral_bar_item, this))

        if (iconRes != -1) {
            setIcon(iconRes)
        }

        if (descriptionRes != -1) {
            setDescription(descriptionRes)
        }
    }

    private fun setIcon(@DrawableRes resId: Int) {
        icon.setDrawableRes(resId)
    }

    private fun setDescription(@StringRes resId: Int) {
        setDescription(context.getString(resId))
    }

    private fun setDescription(text: CharSequence) {
        description.text = text
    }

    /**
     * Resolves the string resource and delegates to the CharSequence overload below.
     */
    fun setValue(@StringRes resId: Int) {
        setValue(context.getString(resId))
    }

    fun setValue(text: CharSequence) {
        value.text = text
    }
}
