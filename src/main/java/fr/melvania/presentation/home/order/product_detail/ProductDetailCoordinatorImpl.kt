/*
 * Drives the product detail screen through its component. show brings the view holder to the front
 * of the root, a back press runs the dismiss callback, and destroy applies the status bar color
 * and clears the interactor.
 */
package fr.melvania.presentation.home.order.product_detail

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator

class ProductDetailCoordinatorImpl(
    component: ProductDetailComponent,
    private val dismissCallback: () -> Unit
) : Coordinator<ProductDetailComponent>(component), BackPressedListener {

    override fun onDestroy() {
        component.viewHolder().applyStatusBarColor()
        component.interactor().clear()
    }

    fun show() {
        component.viewHolder().bringToFrontOfRoot()
    }

    override fun onBackPressed(): Boolean {
        dismissCallback()
        return true
    }
}
