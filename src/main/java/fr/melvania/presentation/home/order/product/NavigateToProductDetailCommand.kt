/*
 * Wraps navigation to a product's detail as a Command. When the returned Single is subscribed, it
 * finds the quotation for the selected product id and asks the coordinator to show it.
 */
package fr.melvania.presentation.home.order.product

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.quotation.Quotation
import fr.melvania.domain.quotation.findByProductId
import fr.melvania.presentation.home.order.product.ProductPickerInteractorImpl.DoNothing
import io.reactivex.Single

class NavigateToProductDetailCommand(private val currentSelectedProduct: String, private val quotationList: List<Quotation>,
                                     private val productPickerCoordinator: ProductPickerCoordinator) : Command {
    override fun execute(): Single<InternalAction> {
        return Single.fromCallable {
            productPickerCoordinator.showProductDetail(quotationList.findByProductId(currentSelectedProduct))
            // The cast types the Single as InternalAction; onErrorReturn turns any failure in the
            // lookup or navigation into DoNothing, so execute never emits an error.
            DoNothing as InternalAction
        }.onErrorReturn { DoNothing }
    }
}
