/*
 * Requests the pickup configuration for a location and maps the repository's Result into an
 * InternalAction. Success yields ConfigSucceed, and the two known failure causes become
 * PickUpOutsideCoverage or Gone. Any stream error becomes ConfigFailed.
 */
package fr.melvania.domain.product

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.data.product.ProductRepository
import fr.melvania.data.product.QueryType
import fr.melvania.domain.common.utils.Result
import fr.melvania.domain.core.address.model.Location

import io.reactivex.Scheduler
import io.reactivex.Single

class UpdatePickupConfigCommand(
    private val location: Location,
    private val isFirstStep: Boolean,
    private val hasPickUpChanged: Boolean,
    private val productRepository: ProductRepository,
    private val queryType: QueryType,
    private val scheduler: Scheduler
) : Command {

    override fun execute(): Single<InternalAction> {
        return productRepository
            .getPickupConfig(location, null, queryType, isFirstStep, hasPickUpChanged)
            .map {
                when (it) {
                    is Result.Success -> {
                        // The success value is a pair whose first and second parts follow the
                        // location, in that order.
                        ConfigSucceed(location, it.value.first, it.value.second)

                    }
                    is Result.Failure -> {
                        // As an expression, this when must be exhaustive, so adding a Cause value
                        // requires a branch here.
                        when (it.error) {
                            ProductRepository.Cause.OutsideCoverageException -> PickUpOutsideCoverage
                            ProductRepository.Cause.GoneException -> Gone
                        }

                    }
                }
            }

            .observeOn(scheduler)
            .onErrorReturn { ConfigFailed(it) }
    }


}
