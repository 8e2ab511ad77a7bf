/*
 * Builds the product repository from a ProductApi service obtained from the network connector and
 * the scheduler its requests run on.
 */
package fr.melvania.data.product

import io.reactivex.Scheduler
import torvelix.libraries.network.NetworkConnector

class ProductRepositoryModule {

    fun createProductRepository(
        networkConnector: NetworkConnector, scheduler: Scheduler
    ): ProductRepository {
        return ProductRepositoryImpl(networkConnector.createService(ProductApi::class.java),scheduler)
    }
}
