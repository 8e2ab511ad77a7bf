/*
 * Shows the ride profile picker as a bottom sheet holding a vertical list fed by the injected
 * adapter. The adapter is attached to the list only while the view is in the window. Each attach
 * also signals readiness through the inputs' ready observer. show and dismiss move the sheet
 * between its collapsed and hidden states.
 */
package fr.melvania.presentation.home.order.ride_profile

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.bottomsheetbehaviorwrapper.BottomSheetBehaviorWrapper
import com.torvelix.pratik.view.Views
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import io.reactivex.disposables.CompositeDisposable

class RideProfilePickerViewHolder(
    rootView: ViewGroup,
    private val adapter: RideProfilePickerAdapter
) : SwiprViewHolder<ConstraintLayout, RideProfilePickerPresenter, In, Out>(rootView, R.layout.view_ride_profile_picker) {

    private val bottomSheetBehavior = BottomSheetBehaviorWrapper(contentView)

    private val list: RecyclerView by requireView(R.id.list)

    override fun onAttached() {
        list.layoutManager = LinearLayoutManager(context)
    }

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        list.adapter = adapter
        // This fires on every attach to the window, not only the first, so readiness can be
        // signalled more than once.
        inputs.readyObserver.onNext(Unit)
    }

    override fun onViewDetachedFromWindow(v: View) {
        super.onViewDetachedFromWindow(v)
        list.adapter = null
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
    }

    fun dismiss() {
        bottomSheetBehavior.hide { detachFromRoot() }
    }

    fun show() {
        Views.onFirstLayout(view) { bottomSheetBehavior.collapse() }
    }
}
