/*
 * Renders a presenter's paginated list inside a layout holding a list, a loader, an empty view and
 * an error view. Whole-list states from contentStream choose which of the four views shows and
 * replace the adapter's rows. itemsStream appends pages, and the other two streams toggle the
 * adapter's loading or retry row. onAttached sets up the list and wires the adapter callbacks and
 * the reload button to the presenter inputs.
 */
package fr.melvania.feature.history.home.common.adapter.item

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.view.Views
import com.torvelix.swipr.SwiprPresenter
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import fr.melvania.feature.history.home.common.adapter.item.ItemOut.ContentType
import fr.melvania.presentation.common.view.CustomLoader
import io.reactivex.disposables.CompositeDisposable

abstract class ItemViewHolder<MA : Item, A : ItemAdapter<MA, *>, IP : SwiprPresenter, II : ItemIn, IO : ItemOut>(
    rootView: ViewGroup,
    layoutId: Int
) : SwiprViewHolder<RelativeLayout, IP, II, IO>(rootView, layoutId) {

    val list by requireView<RecyclerView>(R.id.item_list)
    val loader by requireView<CustomLoader>(R.id.progress_bar)
    private val emptyView by requireView<View>(R.id.item_empty)
    private val emptyIcon by requireView<ImageView>(R.id.item_empty_icon)
    private val emptyTitle by requireView<TextView>(R.id.item_empty_title)
    protected val emptySubtitle by requireView<TextView>(R.id.item_empty_subtitle)
    protected val emptyButton by requireView<Button>(R.id.item_empty_button)
    private val errorView by requireView<View>(R.id.error)
    private val reloadButton by requireView<View>(R.id.reload_button)


    /**
     * Subclasses supply the adapter and the drawable and string resources for the empty state,
     * which are read once in onAttached.
     */
    abstract val adapter: A

    abstract val emptyIconRes: Int

    abstract val emptyTextRes: Int

    private fun renderContent(contentType: ContentType) {
        // Error, and any other ContentType subtype, falls to the else branch and shows the error
        // view.
        when (contentType) {
            is ContentType.Loading -> showLoading()
            is ContentType.Items<*> -> {
                showItems(contentType.getItems() as List<MA>, contentType.hasMore())
            }
            is ContentType.NoItem -> showEmpty()
            else -> showError()
        }
    }

    private fun showError() {
        // Each show method makes exactly one of the four views visible.
        Views.setVisible(list, false)
        Views.setVisible(loader, false)
        Views.setVisible(emptyView, false)
        Views.setVisible(errorView, true)
    }

    private fun showItems(items: List<MA>, hasMore: Boolean) {
        // A whole-list state replaces the adapter's rows, so a reload does not keep rows from the
        // previous list.
        adapter.replaceItems(items, hasMore)
        Views.setVisible(list, true)
        Views.setVisible(loader, false)
        Views.setVisible(emptyView, false)
        Views.setVisible(errorView, false)
    }

    private fun showLoading() {
        Views.setVisible(list, false)
        Views.setVisible(loader, true)
        Views.setVisible(emptyView, false)
        Views.setVisible(errorView, false)
    }

    private fun showEmpty() {

        // This clears rows left from a previous list, with hasMore false.
        adapter.replaceItems(listOf(), false)

        Views.setVisible(list, false)
        Views.setVisible(loader, false)
        Views.setVisible(emptyView, true)
        Views.setVisible(errorView, false)
    }

    private fun applyItems(items: ContentType.Items<*>) {
        // This appends a page loaded by loadNextItems, unlike showItems, which replaces the rows.
        adapter.addItems(items.getItems() as List<MA>, items.hasMore())
    }

    fun reload() {
        inputs.reloadList()
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        // The content subscription gets the presenter's latest state at once because it comes from
        // a behavior subject. refreshStream fires on a next-page retry, and retryStream fires on a
        // next-page error.
        disposables.addAll(
            outputs.contentStream().subscribe { renderContent(it) },
            outputs.itemsStream().subscribe { applyItems(it) },
            outputs.refreshStream().subscribe { adapter.showLoading() },
            outputs.retryStream().subscribe { adapter.showRetry() }
        )
    }

    override fun onAttached() {
        list.layoutManager = LinearLayoutManager(contentView.context)
        list.adapter = adapter
        emptyIcon.setImageDrawable(ContextCompat.getDrawable(contentView.context, emptyIconRes))
        emptyTitle.text = contentView.context.getString(emptyTextRes)

        adapter.setItemClickListener { inputs.onTextInput(it) }
        // Results of these scroll requests come back on itemsStream or retryStream, not on
        // contentStream.
        adapter.setLoadMoreListener { inputs.loadNextItems() }
        adapter.setRetryListener { inputs.retryNextItems() }
        // Reload restarts the whole list, and the loader appears through the new Loading state.
        reloadButton.setOnClickListener { inputs.onReloadClicked() }
    }
}
