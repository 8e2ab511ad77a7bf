/*
 * Binds the debt settlement screen layout. Clicks on the close image, the add-card button and the
 * support text are throttled and relayed into the inputs. The debt amount output is formatted as a
 * price, put into a localized title and shown in the amount text view on the main scheduler.
 * Attaching the view to a window also emits into the viewAttached input.
 */
package fr.melvania.feature.debt_settlement

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.Localized
import com.torvelix.translations.resolve

import fr.melvania.domain.common.utils.formatPriceTag

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class DebtSettlementViewHolder(rootView: ViewGroup, private val mainScheduler: Scheduler) :
    SwiprViewHolder<ConstraintLayout, DebtSettlementPresenter, DebtSettlementInputs, DebtSettlementOutputs>(
        rootView,
        R.layout.activity_debt_settlement_screen
    ) {

    /**
     * throttleFirst passes one click and drops any that follow within one second. For taps at 0
     * ms, 400 ms and 1200 ms, only the 0 ms and 1200 ms taps get through, so a quick double tap
     * fires one action.
     */
    private fun View.clicksWithThrottle(): Observable<Unit> = clicks().throttleFirst(1, TimeUnit.SECONDS)

    private val closeScreenImageView by requireView<ImageView>(R.id.debt_settlement_screen_close_button_image_view)
    private val goToAddCardButton by requireView<Button>(R.id.debt_settlement_screen_add_card_button)
    private val goToCustomerSupportButton by requireView<TextView>(R.id.debt_settlement_screen_support_text_view)

    override fun bindDisposables(disposables: CompositeDisposable) {

        // Every subscription goes into the given CompositeDisposable, so they all end together
        // when it is disposed or cleared.
        disposables.addAll(
            // Inputs
            closeScreenImageView.clicksWithThrottle().relay(inputs.closeClicks()),
            goToAddCardButton.clicksWithThrottle().relay(inputs.addCardClicks()),
            goToCustomerSupportButton.clicksWithThrottle().relay(inputs.customerSupportClicks()),

            // Outputs
            outputs.debtAmount()
                .observeOn(mainScheduler)
                .subscribe {
                    // The formatted price fills the amount placeholder of the title string, which
                    // is resolved against the context each time a new amount arrives.
                    val content: Localized = Localized.String(
                        R.string.debt_settlement_entries_title,
                        hashMapOf(
                            "amount" to formatPriceTag(it, context)
                        ),
                        null
                    )
                    debtAmountTextView.text = context.resolve(content)
                }
        )
    }

    override fun onAttached() {
        // Nothing
    }

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        inputs.viewAttached().onNext(Unit)
    }

    private val debtAmountTextView by requireView<TextView>(R.id.debt_settlement_screen_debt_amount_text_view)
}
