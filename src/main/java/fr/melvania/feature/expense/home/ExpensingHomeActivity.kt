/*
 * Runs the expense form screen. It injects its dependencies, shows the form list and a submit
 * button, and sends clicks to the presenter's inputs. In bindOutputs it subscribes to the
 * presenter's output streams, and each stream triggers one effect: opening a selection screen,
 * updating the button, showing an error dialog, or showing a message and then finishing. Finishing
 * releases the expensing component held by the app injector.
 */
package fr.melvania.feature.expense.home

import android.os.Handler
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.torvelix.pratik.view.bindView
import com.torvelix.swipr.SwiprActivity

import fr.melvania.App
import fr.melvania.R
import fr.melvania.feature.expense.documenttype.DocumentTypeSelectionActivity
import fr.melvania.feature.expense.home.presentation.ExpensingHomePresenter
import fr.melvania.feature.expense.home.presentation.In
import fr.melvania.feature.expense.home.presentation.Out
import fr.melvania.feature.expense.range.RangeSelectionActivity
import fr.melvania.feature.expense.ridetype.RideTypeSelectionActivity
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.navigator.Navigator
import fr.melvania.presentation.common.view.custom.MorphingButton
import fr.melvania.presentation.common.view.recyclerview.FormAdapter

import io.reactivex.disposables.CompositeDisposable

class ExpensingHomeActivity : SwiprActivity<ExpensingHomePresenter, In, Out>() {

    private val form: RecyclerView by bindView(R.id.activity_expensing_form)

    /**
     * Set by the component's inject call in setUpViews. It is lateinit, so buildContentView throws
     * if it sets the list adapter before injection has run.
     */
    lateinit var formAdapter: FormAdapter

    private val submit: MorphingButton by bindView(R.id.button_expense_submit)

    private lateinit var actionBarHelper: ActionBarHelper

    /**
     * Every subscription goes into the given container so that all of them can be disposed
     * together.
     */
    override fun bindOutputs(disposables: CompositeDisposable) {
        val out = outputs
        disposables.addAll(
            out.openDocumentTypeSelection()
                .subscribe { handleDocumentTypeRequest() },
            out.openRideTypeSelection()
                .subscribe { handleRideTypeRequest() },
            out.openRangeSelection()
                .subscribe { handleRangeRequest() },
            out.buttonState()
                .subscribe { submit.applyState(it) },
            out.networkError()
                .subscribe { showNetworkErrorDialog() },
            out.serverError()
                .subscribe { showServerErrorDialog() },
            out.finishWithNotification()
                .subscribe { showNotificationBeforeFinishing(it) }
        )
    }

    override fun setUpViews() {
        (application as App)
            .injector
            .getExpenseReportComponent()
            .createExpensingHomeComponent(
                ExpensingHomeComponent.Module()
            )
            .inject(this)
    }

    override fun buildContentView() {
        setContentView(R.layout.activity_expensing_home)

        // The action bar is passed as a lambda, so it is read only when the helper needs it. The
        // back action calls finish, which also releases the component.
        actionBarHelper = ActionBarHelper(
            this,
            { supportActionBar },
            { finish() }
        )

        actionBarHelper.showBackButton()
        actionBarHelper.enableHomeUp()

        setTitle(R.string.expense_doctype_summary_title)

        form.layoutManager = LinearLayoutManager(this)
        form.adapter = formAdapter

        // A click only notifies the presenter. The button's appearance changes later, through the
        // buttonState stream.
        submit.setOnClickListener { inputs.submit() }
    }

    private fun handleDocumentTypeRequest() {
        Navigator.NavigatorBuilder(this)
            .apply { addScreen(DocumentTypeSelectionActivity::class.java) }
            .build()
            .navigate()
    }

    private fun handleRangeRequest() {
        Navigator.NavigatorBuilder(this)
            .apply { addScreen(RangeSelectionActivity::class.java) }
            .build()
            .navigate()
    }

    private fun handleRideTypeRequest() {
        Navigator.NavigatorBuilder(this)
            .apply { addScreen(RideTypeSelectionActivity::class.java) }
            .build()
            .navigate()
    }

    private fun showNetworkErrorDialog() {
        // Confirming calls onSubmitClick on the inputs. The setMetrics key separates this popup
        // from the server-error popup.
        val dialog = DialogsHelper.createOptionalConfirmDialog { inputs.onSubmitClick() }
        dialog.setMetrics("expense._.err.popup.network")
        dialog.show(fragmentManager, "expenseServerError")
    }

    private fun showServerErrorDialog() {
        val dialog = DialogsHelper.createInfoDialog { }
        dialog.setMetrics("expense._.err.popup.server")
        dialog.show(fragmentManager, "expenseServerError")
    }

    /**
     * The snackbar message is always the same resource. The millis value only sets the delay
     * before finish: with 3000, the screen stays open for three seconds after the snackbar
     * appears.
     */
    private fun showNotificationBeforeFinishing(millis: Long) {
        val messageResId = R.string.common_err_code_uknwn

        Snackbar
            .make(
                findViewById(android.R.id.content),
                messageResId,
                Snackbar.LENGTH_LONG
            )
            .show()

        Handler(mainLooper)
            .postDelayed({ finish() }, millis)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)
    }

    /**
     * isFinishing is checked after super.finish, so the component is released only when the
     * activity is really going away.
     */
    override fun finish() {
        super.finish()

        if (isFinishing)
            (application as App).injector.releaseExpensingComponent()
    }
}
