/*
 * Renders one referral card in a RecyclerView. The constructor inflates the item layout and
 * immediately applies subclass-defined styling through updateViews. bind then fills per-referral
 * data, sizes the card and records the position for click reporting. The abstract getters are
 * called from this class's init, before any subclass property initializer runs, so they must not
 * depend on subclass state.
 */
package fr.melvania.presentation.referral.details.view

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.torvelix.pratik.view.bindItemView
import com.torvelix.pratik.view.bindOptionalItemView
import com.torvelix.pratik.view.setDrawableRes
import fr.melvania.R
import fr.melvania.domain.referral.Referral
import fr.melvania.presentation.common.view.setTextAppearance
import fr.melvania.presentation.common.view.custom.MorphingButton
import java.text.DateFormat
import java.text.SimpleDateFormat

/**
 * The parameter is the parent RecyclerView; inflating with attachToRoot false gives correct layout
 * params while leaving attachment to the RecyclerView.
 */
abstract class ReferralViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(itemView.context).inflate(
        R.layout.item_referral,
        itemView,
        false
    )
) {

    val content by bindItemView<RelativeLayout>(R.id.contentReferral)
    val icon by bindItemView<ImageView>(R.id.referralAlertIcon)
    val title by bindItemView<TextView>(R.id.referralTitle)
    val subtitle by bindItemView<TextView>(R.id.referralSubtitle)
    val rideCount by bindItemView<TextView>(R.id.referralProgression)
    val expirationDate by bindItemView<TextView>(R.id.referralExpirationDate)
    val description by bindItemView<TextView>(R.id.referralAlertDescription)
    val subDescription by bindItemView<TextView>(R.id.referralSubDescription)
    /**
     * Optional binding: the button may be absent from the layout, so uses go through safe calls.
     */
    val button by bindOptionalItemView<MorphingButton>(R.id.referralAlertButton)

    /**
     * Short date style in the default locale, used for the expiration date.
     */
    private val dateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT)

    /**
     * Stays null until the first bind, so a click before then calls no listener.
     */
    var referralPosition: Int? = null
        private set

    init {
        init()
    }

    private fun init() {
        ButterKnife.bind(this, itemView)
        updateViews()
    }

    /**
     * Runs on every reuse of the holder, so each text is overwritten and both layout rules are set
     * in each branch, keeping a recycled card from carrying over the previous alignment.
     */
    fun bind(position: Int, referral: Referral, height: Int) {
        title.text = referral.userName
        setRideCount(referral.completedStepCount, referral.totalStepCount)
        expirationDate.text = dateFormat?.format(referral.expirationDate)
        description.text = referral.currentGain
        subDescription.text = referral.description
        this.referralPosition = position

        // A height of -1 lets the card wrap its content, any other value pins the button to the bottom
        if (height == -1) {
            content.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            (button?.layoutParams as RelativeLayout.LayoutParams).apply {
                // An anchor of 0 removes the bottom alignment left by an earlier fixed-height
                // bind.
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                addRule(RelativeLayout.BELOW, R.id.referralSubDescription)
            }
        } else {
            content.layoutParams.height = height
            (button?.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                // Clearing BELOW lets the button sit at the bottom instead of under the
                // sub-description.
                addRule(RelativeLayout.BELOW, 0)
            }
        }
    }

    /**
     * Two differently sized spans are joined; for 3 of 5 steps, "3" uses text_big_title size and
     * "/5" uses text_small_title size, displayed as "3/5".
     */
    private fun setRideCount(rideCount: Int, totalCount: Int) {
        val rideCountStr = rideCount.toString()
        val totalCountStr = "/" + totalCount.toString()

        val rideCountFontSize =
            itemView.resources.getDimensionPixelSize(R.dimen.text_big_title)
        val totalCountFontSize =
            itemView.resources.getDimensionPixelSize(R.dimen.text_small_title)

        val rideCountSpan = SpannableString(rideCountStr)
        rideCountSpan.setSpan(
            AbsoluteSizeSpan(rideCountFontSize),
            0,
            rideCountStr.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        val totalCountSpan = SpannableString(totalCountStr)
        totalCountSpan.setSpan(
            AbsoluteSizeSpan(totalCountFontSize),
            0,
            totalCountStr.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        this.rideCount.text = TextUtils.concat(rideCountSpan, totalCountSpan)
    }

    /**
     * Reports the position saved by the latest bind, not the live adapter position; returns the
     * holder for chaining.
     */
    fun setOnItemClickListener(listener: (position: Int) -> Unit) = apply {
        button?.setOnClickListener { referralPosition?.let(listener) }
    }

    /**
     * Styling depends only on the subclass getters, not on the referral, so it runs once from
     * init; a resource value of -1 from getButtonTitleRes keeps the button's existing title.
     */
    fun updateViews() {
        rideCount.setTextAppearance(getRideCountTextRes())
        expirationDate.setTextAppearance(getExpirationDateTextRes())
        icon.setDrawableRes(getIconRes())
        subtitle.text = itemView?.context?.resources?.getString(getSubtitleRes())
        button?.visibility = getButtonVisibility()

        if (getButtonTitleRes() != -1) {
            button?.setTitle(getButtonTitleRes())
        }
        subDescription.visibility = getSubDescriptionVisibility()
    }

    /**
     * Each getter returns a resource id or a View visibility constant, and they are read only by
     * updateViews.
     */
    abstract fun getIconRes(): Int

    abstract fun getSubtitleRes(): Int

    abstract fun getRideCountTextRes(): Int

    abstract fun getExpirationDateTextRes(): Int

    abstract fun getButtonTitleRes(): Int

    abstract fun getButtonVisibility(): Int

    abstract fun getSubDescriptionVisibility(): Int
}
