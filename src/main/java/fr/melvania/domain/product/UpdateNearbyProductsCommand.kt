/*
 * Fetches nearby products for one location from ProductRepository and turns the outcome into an
 * InternalAction. The caller receives NearbySucceed with the fetched value, or NearbyFailed with
 * the error.
 */
package fr.melvania.domain.product

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.data.product.ProductRepository
import fr.melvania.domain.core.address.model.Location

import io.reactivex.Scheduler
import io.reactivex.Single

class UpdateNearbyProductsCommand(
    private val location: Location,
    private val isFirstStep: Boolean,
    private val productRepository: ProductRepository,
    private val scheduler: Scheduler
) : Command {

    override fun execute(): Single<InternalAction> {
        return productRepository
            .getNearbyProducts(location, null, isFirstStep)
            .map { NearbySucceed(it) }
            .cast(InternalAction::class.java)
            .observeOn(scheduler)
            .onErrorReturn { NearbyFailed(it) }
    }


}
