/*
 * Creates service implementations by delegating to the held Retrofit instance.
 */
package torvelix.libraries.network

import retrofit2.Retrofit

data class NetworkConnectorImpl(private val client: Retrofit) : NetworkConnector {
    override fun <T> createService(service: Class<T>): T {
        return client.create(service)
    }
}
