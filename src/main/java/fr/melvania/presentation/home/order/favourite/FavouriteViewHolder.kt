/*
 * Binds a favourite-address search screen to its presenter through reactive inputs and outputs.
 * Toolbar navigation clicks and text typed in the search field are relayed into input observers.
 * Output streams for the title, hint, result items and empty state are observed on the supplied
 * scheduler and written to the views. Every subscription is added to the disposable container
 * passed in. On attach the adapter is installed and the keyboard shown, and attaching to the
 * window emits a save signal.
 */
package fr.melvania.presentation.home.order.favourite

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.torvelix.pratik.context.getCompatColor
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.toVisibleOrGone
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.resolveString
import fr.melvania.R
import fr.melvania.domain.order.interactor.FavouriteInputs
import fr.melvania.presentation.common.utils.hideKeyboard
import fr.melvania.presentation.common.utils.showKeyboard
import fr.melvania.presentation.common.view.custom.ClearableEditText
import fr.melvania.presentation.home.order.search.SearchListAdapter
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class FavouriteViewHolder(
    rootView: ViewGroup,
    private val searchListAdapter: SearchListAdapter,
    private val scheduler: Scheduler
) : SwiprViewHolder<ConstraintLayout, FavouritePresenter, FavouriteInputs, FavouriteOutputs>(rootView, R.layout.layout_favourite_list) {

    private val toolBar: Toolbar by requireView(R.id.toolbar_toolbar)
    private val searchResultFavourite: RecyclerView by requireView(R.id.recyclerview_search_result)
    private val favouriteResultInformation: TextView by requireView(R.id.textview_favourite_info)
    private val searchFavouriteAddress: ClearableEditText by requireView(R.id.edittext_search_favourite_address)

    fun hideKeyboard() {
        (context as AppCompatActivity).hideKeyboard()
        // Hides the keyboard through the hosting activity, then detaches this view from its root;
        // the cast throws if the context is not an AppCompatActivity.
        detachFromRoot()
    }

    /**
     * Consumes the back press only while the view is shown, after signalling removal to the
     * presenter. Otherwise it returns false so the caller handles back.
     */
    fun handleBack(): Boolean =
        if (view.isShown) {
            inputs.removeObserver.onNext(Unit)
            true
        } else false

    override fun bindDisposables(disposables: CompositeDisposable) {
        relay(toolBar.navigationClicks(), inputs.removeObserver).addTo(disposables)
        // Each text change is turned into a String before it reaches the name input.
        relay(searchFavouriteAddress.textChanged.map { it.toString() }, inputs.nameObserver).addTo(disposables)

        outputs.viewTitle.observeOn(scheduler)
            .subscribe { toolBar.title = context.resolveString(it) }.addTo(disposables)
        outputs.searchHint.observeOn(scheduler)
            .subscribe { searchFavouriteAddress.hint = context.resolveString(it) }.addTo(disposables)
        outputs.searchItems.observeOn(scheduler)
            .subscribe {
                searchListAdapter.updateItems(it)
                // After every new list, scrolls back to the first result so the top match is
                // visible.
                searchResultFavourite.smoothScrollToPosition(0)
            }.addTo(disposables)
        outputs.emptyResult.observeOn(scheduler)
            .subscribe {
                // A true emptyResult hides the list and shows the info text, and false does the
                // reverse.
                searchResultFavourite.visibility = (!it).toVisibleOrGone()
                favouriteResultInformation.visibility = it.toVisibleOrGone()
            }.addTo(disposables)
    }


    override fun onAttached() {
        toolBar.setTitleTextColor(context.getCompatColor(R.color.white_100))
        toolBar.navigationIcon = context.getDrawable(R.drawable.ic_back)
        searchResultFavourite.adapter = searchListAdapter
        context.showKeyboard(searchFavouriteAddress)
    }

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        inputs.saveObserver.onNext(Unit)
    }
}
