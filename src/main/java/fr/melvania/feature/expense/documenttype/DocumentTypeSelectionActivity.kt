/*
 * Shows a screen for choosing an expense document type: a form list and a sample card with a
 * title, an image and a description. setUpViews injects the dependencies, and setUpListeners sets
 * the layout, the action bar and the list. bindDisposables subscribes to presenter outputs so it
 * can close the screen or redraw the sample. Taps on the up arrow go to the presenter's inputs
 * rather than closing the screen here.
 */
package fr.melvania.feature.expense.documenttype

import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.setDrawable
import com.torvelix.swipr.SwiprActivity
import com.torvelix.translations.resolveString
import fr.melvania.App
import fr.melvania.R
import fr.melvania.feature.expense.documenttype.presentation.DocumentTypeSelectionPresenter
import fr.melvania.feature.expense.documenttype.presentation.In
import fr.melvania.feature.expense.documenttype.presentation.Out
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.view.recyclerview.FormAdapter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class DocumentTypeSelectionActivity : SwiprActivity<DocumentTypeSelectionPresenter, In, Out>() {

    /**
     * This is set by inject in setUpViews and then attached to the list in setUpListeners, so
     * injection has to run first.
     */
    lateinit var formAdapter: FormAdapter

    private val form: RecyclerView by bindView(R.id.form)

    private val sampleTitle: TextView by bindView(R.id.sample_title)

    private val sampleImageView: ImageView by bindView(R.id.sample_icon)

    private val sampleDescription: TextView by bindView(R.id.sample_content)

    private lateinit var actionBarHelper: ActionBarHelper

    /**
     * Only dependency injection happens here; the layout and views are set up in setUpListeners.
     */
    override fun setUpViews() {
        (application as App)
                .injector
                .getExpenseReportComponent()
                .createDocumentTypeSelectionComponent(DocumentTypeSelectionComponent.Module())
                .inject(this)
    }

    override fun setUpListeners() {
        setContentView(R.layout.activity_document_type_selection)

        // The action bar is passed as a lambda, so it is read only when the helper needs it.
        actionBarHelper = ActionBarHelper(this, { supportActionBar }, inputs::upNavigationTouched)
        with(actionBarHelper) { enableHomeUp() }
        setTitle(R.string.expense_document_type_selection_title)

        with(form) {
            layoutManager = LinearLayoutManager(this@DocumentTypeSelectionActivity)
            adapter = formAdapter
        }
    }

    /**
     * This returns true when the helper consumes the item, such as the home-up item; otherwise the
     * default handling decides.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)
    }

    /**
     * Both subscriptions join the composite, so disposing it stops finishing the screen and stops
     * sample updates.
     */
    override fun bindDisposables(disposables: CompositeDisposable) {
        outputs.finish()
                .subscribe { finish() }
                .addTo(disposables)
        outputs.sampleToDisplay()
                .subscribe(this::updateSample)
                .addTo(disposables)
    }

    private fun updateSample(sample: Out.Sample) {
        // Title and description go through resolveString, while the image is applied to the view
        // directly.
        sampleTitle.text = resolveString(sample.title)
        sampleImageView.setDrawable(sample.image)
        sampleDescription.text = resolveString(sample.description)

    }
}
