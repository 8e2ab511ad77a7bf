/*
 * Drives the product picker screen. onAttach adds its view to the root and turns the modal veil
 * on. onDestroy turns the veil off, dismisses the view and clears the interactor. Back presses are
 * consumed and passed to dismissCallback. Product detail opens as a child coordinator, and that
 * child's own dismissal removes it and returns to the picker.
 */
package fr.melvania.presentation.home.order.product

import android.view.ViewGroup
import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator
import fr.melvania.domain.quotation.Quotation
import fr.melvania.presentation.home.map.ModalVeilBehavior
import fr.melvania.presentation.home.order.product_detail.ProductDetailComponent
import fr.melvania.presentation.home.order.product_detail.ProductDetailCoordinatorImpl

class ProductPickerCoordinatorImpl(
    component: ProductViewComponent,
    private val drawerRootView: ViewGroup,
    private val modalVeilBehavior: ModalVeilBehavior,
    private val dismissCallback: () -> Unit,
    private val productDetailViewBuilder: ProductDetailComponent.Builder
) : Coordinator<ProductViewComponent>(component), ProductPickerCoordinator, BackPressedListener {

    fun onAttach() {
        component.viewHolder().addToRootView()
        modalVeilBehavior.setModalVeil(true)
    }


    override fun onDestroy() {
        modalVeilBehavior.setModalVeil(false)
        component.viewHolder().dismiss()
        component.interactor().clear()
    }

    override fun onBackPressed(): Boolean {
        dismissCallback()
        // Returning true marks the back press as handled, so it does not propagate further.
        return true
    }

    fun showPicker(){
         // This removes only the detail child, and the picker itself stays attached.
         removeChild(ProductDetailCoordinatorImpl::class)
    }

    override fun showProductDetail(quotation: Quotation) {
        // The guard keeps at most one detail coordinator, so taps made while one is open are
        // ignored.
        if (!hasChild(ProductDetailCoordinatorImpl::class)) {
            val productDetailCoordinator = productDetailViewBuilder.module(ProductDetailComponent.Module(
                drawerRootView,
                quotation,
                dismissCallback = {showPicker()})
                    ).build()
                    .coordinator()
            // The child is registered before show() so that hasChild and removeChild can see it.
            addChild(productDetailCoordinator)
            productDetailCoordinator.show()
        }

    }
}
