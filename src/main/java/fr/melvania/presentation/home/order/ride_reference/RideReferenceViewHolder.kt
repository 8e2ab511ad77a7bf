/*
 * Shows the ride reference screen and links its widgets to a presenter. Toolbar close clicks,
 * retry clicks, text edits and Done submissions go into the presenter's inputs. Each view state
 * coming back is drawn on the main scheduler. onAttached sets up the toolbar and list. Attaching
 * to the window signals the presenter, and all subscriptions live in the disposables given to
 * bindDisposables.
 */
package fr.melvania.presentation.home.order.ride_reference

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.textChanges
import com.torvelix.pratik.context.getCompatColor
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.getCompatDrawable
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView

import fr.melvania.R
import fr.melvania.presentation.common.utils.hideKeyboard
import fr.melvania.presentation.common.utils.showKeyboard

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * The adapter is passed in from outside, so items pushed by the DisplayedList state go into this
 * same shared instance.
 */
class RideReferenceViewHolder(rootView: ViewGroup,
                              private val mainScheduler: Scheduler,
                              private val adapter: RideReferenceAdapter)
    : SwiprViewHolder<ConstraintLayout, RideReferencePresenter, In, Out>(rootView, R.layout.v_ride_reference) {

    private val toolBar: Toolbar by requireView(R.id.toolbar)
    private val rideReferenceList: RecyclerView by requireView(R.id.rideReferenceList)
    private val rideReferenceText: TextView by requireView(R.id.rideReferenceText)
    private val rideReferenceEmptyView: View by requireView(R.id.rideReferenceEmptyView)
    private val rideReferenceError: View by requireView(R.id.rideReferenceError)
    private val errorLayout by requireView<ViewGroup>(R.id.errorLayout)
    private val loadingView: View by requireView(R.id.loadingView)
    private val retry by requireView<View>(R.id.button)


    /**
     * If the context is not an Activity, the keyboard stays as it is, but the view is still
     * detached from its root.
     */
    fun hideKeyboard() {
        (context as? Activity)?.let { it.hideKeyboard() }
        detachFromRoot()
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        // The close icon in the toolbar is wired to the presenter's view-detached input, not to a
        // local handler. Each relay's disposable goes into the shared composite so it ends with
        // the binding.
        relay(toolBar.navigationClicks(), inputs.onViewDetached()).addTo(disposables)
        relay(retry.clicks(), inputs.onRetry()).addTo(disposables)
        // textChanges emits the current text as soon as it is subscribed, so the presenter gets
        // the starting query before the user types anything. CharSequence values are turned into
        // String here.
        relay(rideReferenceText.textChanges().map { it.toString() }, inputs.onQueryChanged()).addTo(disposables)
        // Only the Done editor action counts as a submit; any other action id is dropped. The
        // submitted value is read from the event's own view when the action happens.
        relay(rideReferenceText.editorActionEvents()
                .filter { it.actionId == EditorInfo.IME_ACTION_DONE }
                .map { it.view.text.toString() }, inputs.onQuerySubmitted())
                .addTo(disposables)

        // States arrive on whatever thread the presenter uses, so they are moved to the main
        // scheduler before any view is touched.
        outputs.viewState()
                .observeOn(mainScheduler)
                .subscribe {
                    // Every state except Idle sets all six views explicitly, so nothing shown by
                    // an earlier state stays visible. Idle leaves the current layout unchanged.
                    when (it) {
                        Out.ViewState.Idle -> Unit
                        Out.ViewState.Loading -> {
                            loadingView.visibility = View.VISIBLE
                            errorLayout.visibility = View.GONE
                            rideReferenceText.visibility = View.GONE
                            rideReferenceError.visibility = View.GONE
                            rideReferenceEmptyView.visibility = View.GONE
                            rideReferenceList.visibility = View.GONE
                        }
                        Out.ViewState.Error -> {
                            errorLayout.visibility = View.VISIBLE
                            loadingView.visibility = View.GONE
                            rideReferenceText.visibility = View.GONE
                            rideReferenceError.visibility = View.GONE
                            rideReferenceEmptyView.visibility = View.GONE
                            rideReferenceList.visibility = View.GONE
                        }
                        // FreeText shows only the input field and opens the keyboard, with no
                        // list, empty view or error.
                        Out.ViewState.FreeText -> {
                            rideReferenceText.visibility = View.VISIBLE
                            errorLayout.visibility = View.GONE
                            loadingView.visibility = View.GONE
                            rideReferenceError.visibility = View.GONE
                            rideReferenceEmptyView.visibility = View.GONE
                            rideReferenceList.visibility = View.GONE
                            context.showKeyboard(rideReferenceText)
                        }
                        is Out.ViewState.DisplayedList -> {
                            rideReferenceText.visibility = View.VISIBLE
                            errorLayout.visibility = View.GONE
                            loadingView.visibility = View.GONE
                            rideReferenceError.visibility = View.GONE
                            rideReferenceList.visibility = View.VISIBLE
                            rideReferenceEmptyView.visibility = View.GONE
                            context.showKeyboard(rideReferenceText)
                            adapter.updateItems(it.list)
                        }
                        // EmptyList and RideTagError keep the field visible but do not call
                        // showKeyboard, unlike the other input states.
                        Out.ViewState.EmptyList -> {
                            rideReferenceText.visibility = View.VISIBLE
                            errorLayout.visibility = View.GONE
                            loadingView.visibility = View.GONE
                            rideReferenceError.visibility = View.GONE
                            rideReferenceList.visibility = View.GONE
                            rideReferenceEmptyView.visibility = View.VISIBLE
                        }
                        Out.ViewState.RideTagError -> {
                            rideReferenceText.visibility = View.VISIBLE
                            errorLayout.visibility = View.GONE
                            loadingView.visibility = View.GONE
                            rideReferenceEmptyView.visibility = View.GONE
                            rideReferenceList.visibility = View.GONE
                            rideReferenceError.visibility = View.VISIBLE
                        }
                        Out.ViewState.HiddenList -> {
                            rideReferenceText.visibility = View.VISIBLE
                            errorLayout.visibility = View.GONE
                            loadingView.visibility = View.GONE
                            rideReferenceError.visibility = View.GONE
                            rideReferenceEmptyView.visibility = View.GONE
                            rideReferenceList.visibility = View.GONE
                            context.showKeyboard(rideReferenceText)
                        }
                    }
                }
                .addTo(disposables)
    }

    /**
     * Runs the one-time view setup. The layout manager is set before the adapter so the list can
     * lay out as soon as it has items.
     */
    override fun onAttached() {
        toolBar.title = context.getString(R.string.ride_reference_link_label)
        toolBar.setTitleTextColor(context.getCompatColor(R.color.white))
        toolBar.navigationIcon = context.getCompatDrawable(R.drawable.ic_close_black)
        rideReferenceList.layoutManager = LinearLayoutManager(context)
        rideReferenceList.adapter = adapter
    }

    /**
     * The base handler runs first, then the presenter is told the view is on screen, which can
     * start its first state.
     */
    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        inputs.onViewAttached().onNext(Unit)

    }
}
