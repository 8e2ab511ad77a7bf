/*
 * Command that sends the chosen product to productTypeSelector's selection observer, then calls
 * the dismiss callback, and yields DoNothing.
 */
package fr.melvania.presentation.home.order.product

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.home.ProductTypeSelector
import io.reactivex.Single

class SelectCommand(
  private val productTypeSelector: ProductTypeSelector,
  private val selectedProduct: String,
  private val dismissCallback: () -> Unit
) : Command {
  override fun execute(): Single<InternalAction> {
    // Both steps run inside fromCallable, so they happen when the Single is subscribed, and any
    // error is turned into DoNothing.
    return Single.fromCallable { productTypeSelector.selectionObserver.onNext(selectedProduct); dismissCallback.invoke(); ProductPickerInteractorImpl.DoNothing as InternalAction }
        .onErrorReturn { ProductPickerInteractorImpl.DoNothing }
  }
}
