package torvelix.libraries.network.interceptors

/**
 * Read on every request, so a token changed in the app's store is sent without a new retriever.
 */
interface TokensRetriever {
    /** An empty token means the rider is not logged in: no Authorization header is sent. */
    fun getAccessToken(): String

    /** Null while the push token is not known yet. */
    fun getDeviceToken(): String?

    fun getDeviceIdentifier(): String
}
