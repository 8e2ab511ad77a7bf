/*
 * Android screen for entering a payment card that turns view events into presenter inputs and
 * draws presenter outputs back onto the views. buildContentView sets the layout and the input text
 * watchers, and setUpViews injects the scheduler. bindOutputs then subscribes text changes and
 * clicks into inputs and renders each output. Card scanning goes from the scan button through a
 * camera permission check (request code 200) to the scanner (request code 100). Its result comes
 * back through onActivityResult as scannedCard or scanCanceled.
 */
package fr.melvania.presentation.payment.add

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.Views
import com.torvelix.pratik.view.bindView
import com.torvelix.swipr.SwiprActivity
import com.torvelix.translations.Contexts

import fr.melvania.App
import fr.melvania.R
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.helper.checkPermission
import fr.melvania.presentation.common.helper.requestPermission
import fr.melvania.presentation.common.navigator.Navigator
import fr.melvania.presentation.common.utils.showKeyboard
import fr.melvania.presentation.common.view.custom.MorphingButton
import fr.melvania.presentation.payment.threedsecure.ThreeDSecureActivity
import fr.melvania.presentation.payment.view.CardNumberTextWatcher
import fr.melvania.presentation.payment.view.ExpirationDateTextWatcher

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * A screen where it is possible to add a payment method
 */
class AddPaymentActivity : SwiprActivity<AddPaymentPresenter, In, Out>() {

    /**
     * Every output subscription in bindOutputs uses observeOn with this scheduler before touching
     * a view. It is lateinit, so reading it before setUpViews injects it throws.
     */
    @Inject lateinit var mainScheduler: Scheduler

    /**
     * Set in buildContentView with finish as its callback, and home-up is enabled there.
     */
    private lateinit var actionBarHelper: ActionBarHelper

    // region View

    private val cardNumber by bindView<EditText>(R.id.card_number)

    private val cardExpirationDate by bindView<EditText>(R.id.card_expiration_date)

    private val cardIcon by bindView<ImageView>(R.id.card_icon)

    private val cardCvv by bindView<EditText>(R.id.card_cvv)

    private val cardHolderName by bindView<EditText>(R.id.owner_name)

    private val cardLabel by bindView<EditText>(R.id.card_label)

    private val separator by bindView<View>(R.id.separator)

    private val cardLabelIcon by bindView<ImageView>(R.id.card_label_icon)

    private val savePayment by bindView<MorphingButton>(R.id.add_payment_button)

    private val refuseSavePayment by bindView<TextView>(R.id.refuse_save_button)

    private val scanCard by bindView<View>(R.id.scan_btn)

    // endregion View

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The super call runs first. Only request code 100, the code launchCardScanner uses, is
        // handled here, and any other result code is ignored.
        super.onActivityResult(requestCode, resultCode, data)

        // 100 is the request code of the card scanner
        if (requestCode == 100) {
            when (resultCode) {
                // A card-info result that lacks the scan extra emits nothing, so scannedCard only
                // ever receives Optional.of with the parcelled card.
                CardIOActivity.RESULT_CARD_INFO -> if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                    inputs.scannedCard.onNext(Optional.of(data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)))
                }
                CardIOActivity.RESULT_ENTRY_CANCELED -> inputs.scanCanceled.onNext(Unit)
            }
        }
    }

    /**
     * The component is released only when the activity is finishing. A destroy without finishing,
     * such as a configuration change, leaves it in the injector.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            (application as App).injector.releaseAddPaymentComponent()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow is routed through onBackPressed so it acts like the back button. Every
        // other item goes to super.
        if (item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
        onBackPressed()
        return true
    }

    /**
     * Only code 200, the one scanCardClicked requests with, is handled. A denial or an empty
     * result array, as from a cancelled request, does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        // 200 is the request code of the camera permission
        if (requestCode == 200 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchCardScanner()
        }
    }

    override fun bindOutputs(disposables: CompositeDisposable) {
        // All subscriptions are added to the given disposables. A card from outputs.creditCard is
        // written back as text, with the expiry formatted as two-digit month and year: month 3,
        // year 2027 gives "03/27". That text then passes through the text watchers and textChanges
        // back into the inputs. A CVV max length replaces every filter on that field with one
        // LengthFilter, so 4 allows four characters.
        disposables.addAll(
            // Camera should be available
            Observable.fromCallable { CardIOActivity.canReadCardWithCamera() }.subscribe {
                separator.visibility = Views.visibleOrGone(it)
                scanCard.visibility = Views.visibleOrGone(it)
                if (it) {
                    inputs.scanAvailable.onNext(Unit)
                }
            },

            cardLabelIcon.clicks().subscribe { showKeyboard(cardLabel) },

            savePayment.clicks().map { false }.relay(inputs.savePaymentClick),

            refuseSavePayment.clicks().relay(inputs.refusePaymentClick),

            scanCard.clicks().subscribe {
                // The presenter hears the click before the permission check, so it sees clicks
                // even when the camera is later denied.
                inputs.scanCardClick.onNext(it)
                scanCardClicked()
            },

            cardNumber.textChanges().map(CharSequence::toString).relay(inputs.cardNumber),

            cardExpirationDate.textChanges().map(CharSequence::toString).relay(inputs.cardExpirationDate),

            cardCvv.textChanges().map(CharSequence::toString).relay(inputs.cardCvv),

            cardHolderName.textChanges().map(CharSequence::toString).relay(inputs.cardHolderName),

            cardLabel.textChanges().map(CharSequence::toString).relay(inputs.cardLabel),

            outputs.cardCompleted.observeOn(mainScheduler).subscribe {
                // Both buttons follow the same completeness flag. The save button also starts
                // disabled from buildContentView.
                savePayment.isEnabled = it
                refuseSavePayment.isEnabled = it
            },

            outputs.cardIcon.observeOn(mainScheduler)
                .subscribe { cardIcon.setImageResource(it) },

            outputs.cardCvvMaxLength.observeOn(mainScheduler)
                .subscribe { cardCvv.filters = arrayOf(InputFilter.LengthFilter(it)) },

            outputs.creditCard.observeOn(mainScheduler)
                .subscribe { card -> cardNumber.setText(card.formattedCardNumber); cardExpirationDate.setText(String.format("%02d/%02d", card.expiryMonth, card.expiryYear % 100)) },

            outputs.addCardState.observeOn(mainScheduler)
                .subscribe { savePayment.applyState(it) },

            outputs.cardNumberColor.observeOn(mainScheduler)
                .subscribe { cardNumber.setTextColor(ContextCompat.getColor(this, it)) },

            outputs.cardExpirationColor.observeOn(mainScheduler)
                .subscribe { cardExpirationDate.setTextColor(ContextCompat.getColor(this, it)) },

            outputs.cardCvvColor.observeOn(mainScheduler)
                .subscribe { cardCvv.setTextColor(ContextCompat.getColor(this, it)) },

            outputs.navigateToThreeDSecure.observeOn(mainScheduler).subscribe {
                // Each emission builds a fresh navigator for the 3-D Secure screen.
                val builder = Navigator.NavigatorBuilder(this)
                builder.addScreen(ThreeDSecureActivity::class.java)
                builder.build().navigate()
            },

            outputs.showError.mergeWith(outputs.showRefusePaymentDialog).observeOn(mainScheduler).subscribe { dialog ->
                dialog.show(fragmentManager, dialog.javaClass.simpleName)
            },

            outputs.dismiss.observeOn(mainScheduler).subscribe { finish() },

            outputs.userName.observeOn(mainScheduler).subscribe { name -> cardHolderName.setText(Contexts.localize(this, name)) },

            outputs.defaultCardLabel.observeOn(mainScheduler).subscribe { label -> cardLabel.setText(Contexts.localize(this, label)) }
        )
    }

    /**
     * This injection sets mainScheduler, so it must happen before bindOutputs subscribes.
     */
    override fun setUpViews() {
        (application as App).injector.getAddPaymentComponent().inject(this)
    }

    override fun buildContentView() {
        // The layout must be set before any bindView property is read, because the views are
        // looked up in it.
        setContentView(R.layout.activity_card)
        setTitle(R.string.activity_add_payment_method_title)

        actionBarHelper = ActionBarHelper(this, this::getSupportActionBar, this::finish).apply {
            enableHomeUp()
        }

        // Saving stays disabled until cardCompleted emits true.
        savePayment.isEnabled = false

        // The watchers are attached once here and also run on text set programmatically from a
        // scanned card.
        cardNumber.addTextChangedListener(CardNumberTextWatcher())
        cardExpirationDate.addTextChangedListener(ExpirationDateTextWatcher())
    }

    private fun scanCardClicked() {
        // If permission is granted, the scanner launches at once. Otherwise a request with code
        // 200 is made, and onRequestPermissionsResult launches the scanner if it is granted.
        checkPermission(Manifest.permission.CAMERA) { granted, _ ->
            if (granted) launchCardScanner()
            else requestPermission(200, Manifest.permission.CAMERA)
        }
    }

    private fun launchCardScanner() {
        val builder = Navigator.NavigatorBuilder(this)
        builder.addScreen(CardIOActivity::class.java)
        // Code 100 must match the check in onActivityResult.
        builder.withRequestCode(100)
        // Requiring the expiry makes the scanner ask the user for the expiry date along with the
        // card number.
        builder.withBooleanExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
        builder.build().navigate()
    }
}
