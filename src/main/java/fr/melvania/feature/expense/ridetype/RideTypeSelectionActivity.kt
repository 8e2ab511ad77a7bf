/*
 * Shows the ride-type choice as a form list and closes itself when the presenter asks. setUpViews
 * injects the shared FormAdapter. buildContentView attaches that adapter to the RecyclerView and
 * routes the up button to the presenter's inputs. bindDisposables turns each finish() emission
 * into a call to finish(). Filling the adapter and handling row clicks happen in the presenter,
 * not here.
 */
package fr.melvania.feature.expense.ridetype

import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.view.bindView
import com.torvelix.swipr.SwiprActivity
import fr.melvania.App
import fr.melvania.R
import fr.melvania.feature.expense.ridetype.presentation.In
import fr.melvania.feature.expense.ridetype.presentation.Out
import fr.melvania.feature.expense.ridetype.presentation.RideTypeSelectionPresenter
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.view.recyclerview.FormAdapter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class RideTypeSelectionActivity :
    SwiprActivity<RideTypeSelectionPresenter, In, Out>() {

    @Inject
    lateinit var formAdapter: FormAdapter

    private val form: RecyclerView by bindView(R.id.form)

    private lateinit var actionBarHelper: ActionBarHelper

    /**
     * formAdapter is lateinit, so setUpViews must have injected it before this runs, or assigning
     * the adapter throws.
     */
    override fun buildContentView() {
        setContentView(R.layout.activity_form)
        actionBarHelper = ActionBarHelper(
            activity = this,
            actionBarGetter = { supportActionBar },
            upButtonAction = inputs::upNavigationTouched).apply {
            enableHomeUp()
        }
        setTitle(R.string.expense_editing_ride_type_title)

        form.layoutManager = LinearLayoutManager(this@RideTypeSelectionActivity)
        form.adapter = formAdapter
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        outputs.finish()
            .subscribe { finish() }
            .addTo(disposables)
    }

    override fun setUpViews() {
        (application as App).injector.getExpenseReportComponent()
            .createRideTypeSelectionComponent(RideTypeSelectionComponent.Module())
            .inject(this)
    }

    /**
     * The helper gets first go at the item, and the default handling runs only when the helper
     * returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)

}
