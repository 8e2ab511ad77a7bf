/*
 * Screen for entering a promo code and listing the user's discounts, driven by a presenter with
 * separate input and output streams. View events go into the presenter's inputs: text changes,
 * submit by button or keyboard Done, retry, row taps and every start. In bindDisposables, every
 * output stream is observed on mainScheduler and applied to the views. mainScheduler and
 * userCoordinator are lateinit and filled by injection in setUpViews, so that must run before
 * bindDisposables or onBackPressed reads them. The injected component is released again in
 * onDestroy.
 */
package fr.melvania.presentation.promocode.home

import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.setVisible
import com.torvelix.swipr.SwiprActivity
import fr.melvania.App
import fr.melvania.R
import fr.melvania.domain.promocode.model.PromoCode
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.view.CustomLoader
import fr.melvania.presentation.common.view.DialogManager
import fr.melvania.presentation.common.view.setOnTextChangedListener
import fr.melvania.presentation.common.view.custom.FormTextInputLayout
import fr.melvania.presentation.common.view.custom.MorphingButton
import fr.melvania.presentation.promocode.home.view.DiscountListItem
import fr.melvania.presentation.promocode.home.view.PromoCodeDetailController
import fr.melvania.presentation.promocode.home.view.PromoCodeHistoryAdapter
import fr.melvania.presentation.user.UserCoordinator
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class PromoCodeHistoryActivity : SwiprActivity<PromoCodeHistoryPresenter, In, Out>() {

    /**
     * Scheduler onto which every presenter output is moved before it touches a view.
     */
    @Inject
    lateinit var mainScheduler: Scheduler

    @Inject
    lateinit var userCoordinator: UserCoordinator

    private lateinit var actionBarHelper: ActionBarHelper

    val promoCodeInputLayout: FormTextInputLayout by bindView(R.id.promo_code_input_layout)
    val promoCodeEditText: EditText by bindView(R.id.promo_code_edit_text)
    val submitButton: MorphingButton by bindView(R.id.promo_code_submit_button)
    val activePromoCodeList: RecyclerView by bindView(R.id.promo_code_active_list)
    val loader: CustomLoader by bindView(R.id.loader)
    val errorLayout: View by bindView(R.id.promo_code_error_layout)
    val errorView: TextView by bindView(R.id.promo_code_error_view)
    val noneLayout: View by bindView(R.id.promo_code_none_layout)
    val reloadLayout: View by bindView(R.id.promo_code_reload_layout)

    /**
     * Each row tap forwards the clicked item to the presenter's onCodeClicked input.
     */
    private val promoCodeHistoryAdapter = PromoCodeHistoryAdapter {
        inputs.onCodeClicked.onNext(it)
    }

    /**
     * Each of the eleven subscriptions is added to the given CompositeDisposable, so disposing it
     * stops all view updates at once. observeOn comes before subscribe so the handlers run on
     * mainScheduler whatever thread the presenter emits on.
     */
    override fun bindDisposables(disposables: CompositeDisposable) {
        outputs.inputText
            .observeOn(mainScheduler)
            .subscribe(::onInputTextEvent)
            .addTo(disposables)
        outputs.buttonState
            .observeOn(mainScheduler)
            .subscribe(::onButtonStateEvent)
            .addTo(disposables)
        outputs.isInputEnabled
            .observeOn(mainScheduler)
            .subscribe(::onInputEnabledEvent)
            .addTo(disposables)
        outputs.discountItems
            .observeOn(mainScheduler)
            .subscribe(::showHistory)
            .addTo(disposables)
        outputs.isLoaderVisible
            .observeOn(mainScheduler)
            .subscribe(::onLoaderVisibleEvent)
            .addTo(disposables)
        outputs.inputError
            .observeOn(mainScheduler)
            .subscribe(::onInputErrorEvent)
            .addTo(disposables)
        outputs.addedDiscount
            .observeOn(mainScheduler)
            .subscribe(::onDiscountItemEvent)
            .addTo(disposables)
        outputs.networkError
            .observeOn(mainScheduler)
            .subscribe(::onNetworkErrorEvent)
            .addTo(disposables)
        outputs.serverError
            .observeOn(mainScheduler)
            .subscribe(::onServerErrorEvent)
            .addTo(disposables)
        outputs.contentType
            .observeOn(mainScheduler)
            .subscribe(::showContentType)
            .addTo(disposables)
        outputs.codeDetails
            .observeOn(mainScheduler)
            .subscribe(::onPromoCodeDetailsEvent)
            .addTo(disposables)
    }

    /**
     * Gets the promo code history component from the App injector and injects this activity,
     * filling mainScheduler and userCoordinator; onDestroy releases the same component.
     */
    override fun setUpViews() {
        val app = application as App
        app.injector.getPromoCodeHistoryComponent()
            .inject(this)
    }

    override fun setUpListeners() {
        // The layout is set before any bound view is touched below.
        setContentView(R.layout.activity_promocode_history)
        actionBarHelper = ActionBarHelper(this, { supportActionBar }, { finish() })
        actionBarHelper.enableHomeUp()
        setTitle(R.string.account_promo_code)

        loader.setDuration(300)
        // AllCaps upper-cases typed characters, so the text passed to onCodeChanged is already in
        // capitals.
        promoCodeEditText.filters = arrayOf(InputFilter.AllCaps())
        promoCodeEditText.setOnTextChangedListener {
            inputs.onCodeChanged.onNext(it)
        }
        promoCodeEditText.setOnEditorActionListener { _, actionId, _ ->
            handleEditorAction(actionId)
        }
        submitButton.setOnClickListener { inputs.onSubmit.onNext(Unit) }
        activePromoCodeList.layoutManager = LinearLayoutManager(this)
        activePromoCodeList.adapter = promoCodeHistoryAdapter
        reloadLayout.setOnClickListener { inputs.onRetry.onNext(Unit) }
    }

    /**
     * Builds a new list with the item first and the current items after it, so [A, B] plus C
     * becomes [C, A, B]. It then replaces the adapter's list rather than mutating it in place, and
     * notifyDataSetChanged redraws every row.
     */
    private fun addDiscountItem(item: DiscountListItem) {

        val clonedItems = mutableListOf<DiscountListItem>()
        clonedItems.addAll(promoCodeHistoryAdapter.discountItems)
        clonedItems.add(0, item)
        promoCodeHistoryAdapter.discountItems = clonedItems
        promoCodeHistoryAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the tapped code's details in a DialogManager built on a PromoCodeDetailController,
     * adding the dialog view to this activity's window at full width and height.
     */
    private fun showPromoCodeDetails(code: PromoCode.Code) {
        val promoCodeDetailController = PromoCodeDetailController().apply {
            withPromoCode(code)
        }

        DialogManager(this, promoCodeDetailController).apply {
            show { dialog ->
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                addContentView(dialog, params)
            }
        }
    }

    /**
     * Submits only for the keyboard Done action and only while the submit button is enabled, so
     * the keyboard follows the button's state. Any other case returns false and leaves the action
     * to default handling.
     */
    private fun handleEditorAction(actionId: Int): Boolean {
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_DONE && submitButton.isEnabled) {
            inputs.onSubmit.onNext(Unit)
            handled = true
        }

        return handled
    }

    private fun onInputErrorEvent(error: String) = promoCodeInputLayout.setErrorNow(error)

    private fun onButtonStateEvent(state: MorphingButton.State) = submitButton.applyState(state)

    private fun onInputEnabledEvent(enabled: Boolean) = promoCodeInputLayout.setEnabled(enabled)

    private fun onInputTextEvent(text: String) = promoCodeInputLayout.setText(text)

    private fun onLoaderVisibleEvent(visible: Boolean) = loader.setVisible(visible)

    private fun onNetworkErrorEvent(unit: Unit) = showNetworkErrorDialog()

    private fun onServerErrorEvent(unit: Unit) = showServerErrorDialog()

    private fun onPromoCodeDetailsEvent(code: PromoCode.Code) = showPromoCodeDetails(code)

    private fun onDiscountItemEvent(item: DiscountListItem) = addDiscountItem(item)

    private fun showNetworkErrorDialog() {
        DialogsHelper.createLogoutDialog().apply {
            setMetrics("promo_history._.err.popup.network")
        }.show(fragmentManager, "showNetworkErrorDialog")
    }

    /**
     * Error text is set only for Error content: NetworkError and ApiError each get their own
     * message, and any other ErrorType gets the generic server text. The error layout shows only
     * for Error and the empty layout only for NoContent, so any other content type hides both.
     */
    private fun showContentType(contentType: ContentType) {
        if (contentType is ContentType.Error) {
            val errorType = contentType.type

            errorView.text = when (errorType) {
                is ErrorType.NetworkError -> getString(R.string.error_description_link_network)
                is ErrorType.ApiError -> errorType.string
                else -> getString(R.string.server_generic)
            }
        }
        errorLayout.visibility = if (contentType is ContentType.Error) View.VISIBLE else View.GONE

        noneLayout.setVisible(contentType is ContentType.NoContent)
    }

    /**
     * Replaces the whole list, which drops any items that addDiscountItem prepended earlier.
     */
    private fun showHistory(list: List<DiscountListItem>) {
        promoCodeHistoryAdapter.discountItems = list
        promoCodeHistoryAdapter.notifyDataSetChanged()
    }

    private fun showServerErrorDialog() {
        DialogsHelper.createInfoDialog(null).apply {
            setMetrics("promo_history._.err.popup.server")
        }.show(fragmentManager, "showServerErrorDialog")
    }

    /**
     * When this activity is the root of its task, back leads to the home screen through
     * userCoordinator instead of the default back handling.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            userCoordinator.showHome(this, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (application as App).injector.releasePromoCodeHistoryComponent()
    }

    /**
     * The action bar Up button behaves exactly like back, including the task-root case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, not only on creation, so the presenter is signalled each time the
        // screen becomes visible again.
        inputs.onStarted.onNext(Unit)
    }
}
