/*
 * Builds the phone validation repository by creating the Retrofit service from the given connector
 * and wrapping it in the implementation.
 */
package fr.melvania.data.phonevalidation

import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.domain.phoneverification.PhoneValidationRepository

class PhoneValidationModule {

    fun providePhoneValidationRepository(retrofitConnector: RetrofitConnector): PhoneValidationRepository {
        val api = retrofitConnector.createService(PhoneValidationApi::class.java)
        return PhoneValidationRepositoryImpl(api)
    }
}
