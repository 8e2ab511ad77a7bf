/*
 * Builds an AuthRepository from a Retrofit-created AuthAPI service, the given cache and a new
 * UserFormMapper.
 */
package fr.melvania.data.login

import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.data.identity.entity.body.UserFormMapper
import fr.melvania.domain.login.AuthRepository

class AuthRepositoryModule {

    /**
     * Each call creates a new service, mapper and repository; only authCache is shared between
     * them.
     */
    fun createAuthRepository(
        retrofitConnector: RetrofitConnector,
        authCache: AuthCache
    ): AuthRepository =
        AuthRepositoryImpl(
            retrofitConnector.createService(AuthAPI::class.java),
            authCache,
            UserFormMapper()
        )
}
