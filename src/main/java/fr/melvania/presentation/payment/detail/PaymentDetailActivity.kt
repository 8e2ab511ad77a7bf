/*
 * Shows one saved payment method and lets the user delete it. setUpViews injects the activity, and
 * setUpListeners sets the layout and action bar. bindDisposables subscribes to the presenter's
 * outputs, switching to scheduler before it touches views, and relays delete taps back in. Every
 * subscription joins the given CompositeDisposable so they can be cleared together.
 */
package fr.melvania.presentation.payment.detail

import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.Drawables
import com.torvelix.pratik.view.bindView
import com.torvelix.swipr.SwiprActivity
import fr.melvania.App
import fr.melvania.R
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class PaymentDetailActivity : SwiprActivity<PaymentDetailPresenter, In, Out>() {
  private lateinit var actionBarHelper: ActionBarHelper

  private val cardLabel: TextView by bindView(R.id.card_label)
  private val cardNumber: TextView by bindView(R.id.card_number)
  private val deleteCard: MorphingButton by bindView(R.id.delete_card)
  private val creditCardIcon: ImageView by bindView(R.id.credit_card_icon)
  private val expirationDate: TextView by bindView(R.id.expiration_date)

  /**
   * Must be assigned before bindDisposables runs, because reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var scheduler: Scheduler

  override fun onDestroy() {
    super.onDestroy()
    // isFinishing is false when the activity is only recreated, for example on rotation. The
    // component therefore survives recreation and is released only when the screen really closes.
    if (isFinishing) {
      (application as App).injector.releasePaymentDetailComponent()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
      when (item.itemId) {
        // The toolbar up arrow behaves like the back button, and returning true marks the item as
        // handled.
        android.R.id.home -> {
          onBackPressed()
          true
        }
        else -> super.onOptionsItemSelected(item)
      }

  override fun bindDisposables(disposables: CompositeDisposable) {
    outputs.deleteState
        .observeOn(scheduler)
        .subscribe { deleteCard.applyState(it) }
        .addTo(disposables)

    outputs.dismissView
        .observeOn(scheduler)
        .subscribe { finish() }
        .addTo(disposables)

    // Each emitted method overwrites the label, number, expiration date and icon, with
    // R.drawable.ic_credit_card_card_default passed to loadImage as the default image.
    outputs.paymentMethodDetail
        .observeOn(scheduler)
        .subscribe { paymentMethod ->
          cardLabel.text = paymentMethod.label
          cardNumber.text = paymentMethod.cardNumber
          expirationDate.text = paymentMethod.expirationDate
          Drawables.loadImage(
              creditCardIcon,
              paymentMethod.icon,
              R.drawable.ic_credit_card_card_default
          )
        }
        .addTo(disposables)

    // Each tap on the delete button is forwarded to the presenter's deleteCardClick.
    deleteCard.clicks().relay(inputs.deleteCardClick)
        .addTo(disposables)
  }

  override fun setUpViews() {
    (application as App).injector.getDefaultPaymentDetailComponent().inject(this)
  }

  override fun setUpListeners() {
    setContentView(R.layout.activity_payment_detail)
    actionBarHelper = ActionBarHelper(this, { supportActionBar }, { finish() })
    actionBarHelper.enableHomeUp()
    setTitle(R.string.payment_detail_title)
  }
}
