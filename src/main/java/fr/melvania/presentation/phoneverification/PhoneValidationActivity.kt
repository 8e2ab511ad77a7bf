/*
 * Phone validation screen that shows the rider's phone number, collects a PIN code and offers to
 * resend the code or change the number. A completed PIN and each resend click go to the
 * presenter's In observers. The presenter's Out streams are observed on the injected scheduler:
 * success finishes the screen, failure marks the PIN view, and the others update the resend button
 * and the number. The dependency component is fetched in setUpViews and released only when the
 * activity is really finishing.
 */
package fr.melvania.presentation.phoneverification

import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.bindView
import com.torvelix.swipr.SwiprActivity
import fr.melvania.App
import fr.melvania.R
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.navigator.Navigator
import fr.melvania.presentation.common.view.custom.MorphingButton
import fr.melvania.presentation.common.view.custom.PinCodeView
import fr.melvania.presentation.identity.view.UpdatePhoneActivity
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class PhoneValidationActivity : SwiprActivity<PhoneValidationPresenter, In, Out>() {

    /**
     * Must be assigned before bindDisposables runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scheduler: Scheduler

    private lateinit var actionBarHelper: ActionBarHelper

    override fun setUpViews() {
        (application as App).injector.getPhoneValidationComponent().inject(this)
    }

    override fun setUpListeners() {
        // The layout is inflated before the PIN view is used to attach its listener.
        setContentView(R.layout.activity_phone_validation)
        setTitle(R.string.account_title_activity)
        // Its callbacks read the support action bar lazily and close the screen through finish.
        this.actionBarHelper = ActionBarHelper(
            this,
            { supportActionBar },
            { finish() }
        )
        // A full PIN goes to the presenter's code input as one string; a partial PIN only sets
        // view state 0 and sends nothing.
        validationCodeContainer.setOnStateListener(
            object : PinCodeView.OnStateListener {
                override fun onPinComplete(code: String) {
                    inputs.codeInput().onNext(code)
                }

                override fun onPinIncomplete() {
                    validationCodeContainer.setViewState(0)
                }
            }
        )
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        // Every subscription goes into the supplied composite, so whatever owns that composite
        // decides how long they live.
        disposables.addAll(
            resendCode.clicks().relay(inputs.resendInput()),
            updatePhoneNumber
                .clicks()
                .observeOn(scheduler)
                .subscribe {
                    openUpdatePhone()
                },
            outputs.validationSucceededStream()
                .observeOn(scheduler)
                .subscribe {
                    finish()
                },
            outputs.validationFailedStream()
                .observeOn(scheduler)
                .subscribe {
                    validationCodeContainer.setViewState(2)
                },
            outputs.resendStateStream()
                .observeOn(scheduler)
                .subscribe {
                    resendCode.applyState(it)
                },
            outputs.phoneNumberStream()
                .observeOn(scheduler)
                .subscribe {
                    phoneNumber.text = it
                }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change isFinishing is false, so the component is kept for the
        // recreated activity and released only on a real exit.
        if (this.isFinishing) {
            (application as App).injector.releasePhoneValidationComponent()
        }
    }

    private fun openUpdatePhone() {
        // Builds a navigation with a single screen, the phone update screen, and starts it.
        val builder = Navigator.NavigatorBuilder(this)
        builder.addScreen(UpdatePhoneActivity::class.java)
        val mNavigator = builder.build()
        mNavigator.navigate()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_activity_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu item that closes the screen
        if (item.itemId == 2131296326) finish()
        // Runs even after finish was called above, so the helper and the superclass still see
        // every item.
        return actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)
    }

    private val validationCodeContainer: PinCodeView by bindView(R.id.code_view)
    private val updatePhoneNumber: TextView by bindView(R.id.unknown_phone_number_view)
    private val resendCode: MorphingButton by bindView(R.id.resend_button)
    private val phoneNumber: TextView by bindView(R.id.phone_number_view)
}
