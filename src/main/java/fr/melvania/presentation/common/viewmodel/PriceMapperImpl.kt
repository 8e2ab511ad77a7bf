/*
 * Formats quotations as prices, choosing between a plain and a styled form based on the current
 * user's A/B test flag. Quotations pushed into quotationSubject are combined with the latest value
 * of that flag. When the flag is false, the quotation's own title, subtitle and icons pass through
 * unchanged. When it is true, the initial price is struck through and the final price is shown in
 * bold, built by buildPriceText and the two span helpers. Formatting also reads the resources and
 * colors of the Context.
 */
package fr.melvania.presentation.common.viewmodel

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import fr.melvania.R
import fr.melvania.domain.common.utils.formatPriceTag
import fr.melvania.domain.order.model.Quotation
import fr.melvania.domain.profile.interactor.UserInteractor
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class PriceMapperImpl(
    private val userInteractor: UserInteractor,
    private val context: Context
) : PriceMapper {

    /**
     * A PublishSubject replays nothing, so a quotation pushed before anyone subscribes to
     * formattedPrice is lost.
     */
    override val quotationSubject: Subject<Quotation> = PublishSubject.create()

    /**
     * Each read of this property builds a new chain. Through withLatestFrom, a quotation arriving
     * before the user stream has emitted any value is dropped, not buffered.
     */
    override val formattedPrice
        get() = quotationSubject
            .doOnNext { }
            .withLatestFrom(userInteractor.observeUser().map { it.abTests.showStrikeThroughPrice },
            BiFunction<Quotation, Boolean, PriceMapper.Price> { quotation, showStrikePrice ->
                when (showStrikePrice) {
                    false -> fr.melvania.presentation.common.viewmodel.PriceMapper.Price.Simple(
                        title = quotation.priceTitle,
                        subtitle = quotation.subtitle,
                        icons = quotation.icons
                    )
                    // strikeText is empty when there is no initialPrice. finalText gets a leading
                    // space only when strikeText is non-empty, and falls back to priceTitle when
                    // there is no finalPrice.
                    true -> {
                        val strikeText = quotation.initialPrice?.let { formatPriceTag(it, context) }.orEmpty()
                        val finalText = quotation.finalPrice?.let { priceTag ->
                            "${strikeText.takeIf { it.isNotEmpty() }?.let { " " }.orEmpty()}${formatPriceTag(
                            priceTag, context
                        )}" } ?: quotation.priceTitle

                        // The surge icon appears only for a coefficient strictly above 1. For
                        // example, 1.0 hides it and 1.2 shows it.
                        fr.melvania.presentation.common.viewmodel.PriceMapper.Price.Full(
                            title = buildPriceText(strikeText, finalText),
                            subtitle = quotation.subtitle,
                            showSurgeIcon = quotation.surge.coefficient > 1
                        )
                    }
                }
            }
        )

    /**
     * The two parts are joined into one string, and each part gets its own spans by index range.
     * For example, a 4-character strike part and a 4-character final part give strike spans on 0
     * to 4 and strong spans on 4 to 8.
     */
    private fun buildPriceText(first: String, second: String): SpannableString {
        val text = SpannableString(first.plus(second))
        val endIndex = first.length + second.length

        applyStrikeSpans(text, 0, first.length)
        applyStrongSpans(text, first.length, endIndex)
        return text
    }

    /**
     * Bold text plus an absolute size taken from the small_font_large dimension, converted from
     * float pixels to Int by truncation.
     */
    private fun applyStrongSpans(text: SpannableString, startIndex: Int, endIndex: Int) {
        text.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, 0)
        val textSize = context.resources.getDimension(fr.melvania.R.dimen.small_font_large)
        text.setSpan(
            AbsoluteSizeSpan(textSize.toInt()),
            startIndex,
            endIndex, 0
        )
    }

    /**
     * Greys, strikes and shrinks the initial price so it reads as secondary to the bold final
     * price.
     */
    private fun applyStrikeSpans(text: SpannableString, startIndex: Int, endIndex: Int) {
        text.setSpan(StrikethroughSpan(), startIndex, endIndex, 0)
        text.setSpan(StyleSpan(Typeface.NORMAL), startIndex, endIndex, 0)
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_material_600_grey)),
            startIndex,
            endIndex, 0
        )
        val textSize = context.resources.getDimension(fr.melvania.R.dimen.small_font)
        text.setSpan(
            AbsoluteSizeSpan(textSize.toInt()),
            startIndex,
            endIndex, 0
        )
    }
}
