/*
 * Shows an early meet-up dialog on top of CustomDialog: a panel with driver and car avatars, a
 * subdescription built from a date, and a waiting-fees line. Callers pass the URLs, date and fees
 * to the setters, which only store them in fields. onCreateView builds the parent view, puts the
 * two custom layouts into the parent's iconsContainer and dialogContent, and then applies whatever
 * values were stored. Text updates are silently skipped when the content view or a context is
 * missing. Loading an avatar before the panel exists throws IllegalStateException instead.
 */
package fr.melvania.presentation.common.view.custom

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import butterknife.ButterKnife
import com.torvelix.pratik.format.formatInUserTime
import com.torvelix.translations.Contexts
import com.torvelix.translations.Localized
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import fr.melvania.R
import fr.melvania.domain.common.utils.StringUtils
import fr.melvania.presentation.common.utils.formatInteger
import fr.melvania.presentation.utils.picasso.CircleTransformation
import java.util.Calendar

/**
 * The early meet up dialog. Avatar urls, date and fees set before the view is created
 * are applied in [onCreateView]; once the view exists,
 * `dialog.loadCarAvatar(url)`
 * `dialog.loadDriverAvatar(url)`
 * load the images directly.
 */
class EarlyMeetUpDialog : CustomDialog() {

    /**
     * The fees string is inserted into the text as it is, while period goes through formatInteger
     * and fills the "minutes" placeholder.
     */
    data class FeesInfo(
            val fees: String,
            val period: Int
    )

    /**
     * This is a process-wide AppCompat switch, so setting it again on each new instance changes
     * nothing after the first time.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * These stay null until onCreateView inflates them, and every view update goes through them.
     */
    private var content: EarlyMeetUpContent? = null
    private var driverAvatar: DriverAvatar? = null
    /**
     * The setters fill these and only onCreateView reads them, so a value set after the view is
     * created does not reach the screen.
     */
    private var carAvatarUrl: String? = null
    private var driverAvatarUrl: String? = null
    private var fees: FeesInfo? = null
    private var date: Calendar? = null

    /**
     * A non-empty URL is fetched with Picasso, skipping its cache, cropped to a circle, with
     * shape_loading shown while it loads; an empty URL just shows shape_loading.
     */
    private fun loadAvatar(avatarUrl: String, imageView: ImageView?) {
        if (imageView != null) {
            if (!StringUtils.isEmpty(avatarUrl)) {
                Picasso.with(imageView.getContext())
                        .load(avatarUrl)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .placeholder(R.drawable.shape_loading)
                        .transform(CircleTransformation())
                        .into(imageView)
            } else {
                imageView.setImageResource(R.drawable.shape_loading)
            }
        }
        // This is reached with a null view only when the avatar panel has not been inflated yet.
        if (imageView != null) {
            return
        }
        throw IllegalStateException("EarlyMeetUpDialog should be created before customized")
    }

    /**
     * If formatInUserTime returns null the subdescription keeps its current text; otherwise the
     * "date" placeholder is filled, resolved against the context and parsed as HTML.
     */
    private fun updateSubdescription(date: Calendar, context: Context?) {
        if (context != null) {
            val formattedDate = date.formatInUserTime(context)
            if (formattedDate != null) {
                val patternText = Localized.String(R.string.early_meet_up_dialog_subdescription,
                        mapOf("date" to formattedDate))
                content?.subdescription?.let {
                    val description = Contexts.resolveString(context, patternText)
                    it.setText(StringUtils.fromHtml(description))
                }
            }
        }
    }

    /**
     * Fills the "fees" and "minutes" placeholders, then resolves the text and parses it as HTML;
     * with a null context or no content view nothing changes.
     */
    private fun updateWaitingFees(fees: FeesInfo, context: Context?) {
        if (context != null) {
            val patternText = Localized.String(R.string.early_meet_up_dialog_waiting_fees,
                    mapOf("fees" to fees.fees, "minutes" to formatInteger(fees.period)))
            content?.waitingFees?.let {
                val description = Contexts.resolveString(context, patternText)
                it.setText(StringUtils.fromHtml(description))
            }
        }
    }

    /**
     * driverAvatar is null before onCreateView, so calling this early throws through loadAvatar.
     */
    fun loadCarAvatar(avatarUrl: String) {
        loadAvatar(avatarUrl, driverAvatar?.carAvatar)
    }

    fun loadDriverAvatar(avatarUrl: String) {
        loadAvatar(avatarUrl, driverAvatar?.driverAvatar)
    }

    fun setCarAvatarUrl(avatarUrl: String?) {
        carAvatarUrl = avatarUrl
    }

    fun setDriverAvatarUrl(avatarUrl: String?) {
        driverAvatarUrl = avatarUrl
    }

    fun setFees(fees: FeesInfo?) {
        this.fees = fees
    }

    fun setDate(date: Calendar?) {
        this.date = date
    }

    companion object {

        /**
         * Creates a new instance of [EarlyMeetUpDialog].
         * @return The dialog.
         */
        @JvmStatic
        fun newInstance(): EarlyMeetUpDialog {
            return EarlyMeetUpDialog()
        }
    }

    /**
     * The parent's view is built first because the icons panel and content are then inserted into
     * its iconsContainer and dialogContent.
     */
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Initialize and build the parent dialog.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Customize the icons panel.
        driverAvatar = inflater?.inflate(R.layout.dialog_content_early_meet_up_icons, iconsContainer, false) as DriverAvatar
        // The container is emptied so the inflated panel replaces whatever it held, and binding
        // happens before the panel is added.
        driverAvatar?.let {
            iconsContainer.removeAllViews()
            ButterKnife.bind(it, iconsContainer)
            iconsContainer.addView(it)
        }
        // Customize the dialog content.
        content = inflater.inflate(R.layout.dialog_content_early_meet_up, dialogContent, false) as EarlyMeetUpContent
        content?.let {
            ButterKnife.bind(it, dialogContent)
            dialogContent.addView(it)
        }
        // Avatars load only after the panel is attached, so loadAvatar finds its image views; a
        // URL that was never set skips its load.
        driverAvatarUrl?.let { loadDriverAvatar(it) }
        carAvatarUrl?.let { loadCarAvatar(it) }
        // Both text updates take the context of the returned view, so a null view leaves the
        // stored date and fees unapplied.
        date?.let { updateSubdescription(it, view?.getContext()) }
        fees?.let { updateWaitingFees(it, view?.getContext() ?: null) }

        return view
    }
}
