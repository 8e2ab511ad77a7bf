/*
 * Drives the product picker bottom sheet: once attached it wires the product list to the adapter,
 * feeds validate-button clicks and window attachment into the interactor's inputs, and shows the
 * presenter's outputs on the given scheduler. Every subscription goes into the disposables passed
 * to bindDisposables, and dismiss hides the sheet before detaching the view.
 */
package fr.melvania.presentation.home.order.product

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.bottomsheetbehaviorwrapper.BottomSheetBehaviorWrapper
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.Contexts
import fr.melvania.R
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ProductPickerViewHolder(
  rootView: ViewGroup,
  private val scheduler: Scheduler,
  private val adapter: ProductPickerAdapter
) : SwiprViewHolder<ConstraintLayout, ProductPickerPresenter, ProductPickerInputs, Out>(
  rootView, R.layout.view_product_picker
) {

  /**
   * Built from contentView when the holder is constructed, so the sheet's height and visibility
   * are driven only from code here.
   */
  private val bottomSheetBehavior: BottomSheetBehaviorWrapper<ConstraintLayout> =
    BottomSheetBehaviorWrapper(contentView)
  private val productList: RecyclerView by requireView(R.id.product_picker_list)
  private val validateProductChoice: Button by requireView(R.id.validate_product_choice)
  private val productPickerTitle: TextView by requireView(R.id.product_picker_title)

  override fun onAttached() {
    // The user cannot drag the sheet, so it only moves through animateHeight and hide.
    bottomSheetBehavior.setDraggableFromUser(false)
    productList.layoutManager = LinearLayoutManager(context)
    productList.adapter = adapter
  }

  fun dismiss() {
    // Detaching waits for hide's completion callback, so the view stays in place until the sheet
    // has finished hiding.
    bottomSheetBehavior.hide(completion = { this.detachFromRoot() })
  }

  override fun onViewAttachedToWindow(v: View) {
    super.onViewAttachedToWindow(v)
    // This fires on every attachment to a window, not just the first, sending one
    // productDetailClicks event each time.
    inputs.productDetailClicks().onNext(Unit)
  }

  override fun bindDisposables(disposables: CompositeDisposable) {
    (validateProductChoice.clicks() relay inputs.retryClicks()).addTo(disposables)

    // Each new list of counts replaces the adapter's items, and then the sheet height is animated
    // to fit them.
    outputs.productItems()
      .observeOn(scheduler)
      .subscribe { counts ->
        adapter.setProducts(counts)
        // Resize the sheet once the new content has been laid out
        contentView.post {
          bottomSheetBehavior.animateHeight(contentView.height)
        }
      }.addTo(disposables)

    outputs.title()
      .observeOn(scheduler)
      .subscribe {
        // The title output sets the validate button's label, and the subtitle output below fills
        // productPickerTitle; both are resolved through Contexts.resolveString against this
        // context.
        validateProductChoice.text = Contexts.resolveString(context, it)
      }.addTo(disposables)

    outputs.subtitle()
      .observeOn(scheduler)
      .subscribe {
        productPickerTitle.text = Contexts.resolveString(context, it)
      }.addTo(disposables)
  }
}
