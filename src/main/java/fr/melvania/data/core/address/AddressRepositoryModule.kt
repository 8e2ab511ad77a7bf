/*
 * Builds the address repository by turning the GaiaApi interface into a Retrofit service through
 * the given connector and pairing that service with the mapper.
 */
package fr.melvania.data.core.address

import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.domain.core.address.AddressLegacyRepository

class AddressRepositoryModule {
    /**
     * Provide the AddressRepository
     * @return the AddressLegacyRepository
     */
    fun provideAddressLegacyRepository(
        retrofitConnector: RetrofitConnector,
        addressMapper: AddressMapper
    ): AddressLegacyRepository = AddressLegacyRepositoryImpl(
        retrofitConnector.createService(GaiaApi::class.java),
        addressMapper
    )
}
