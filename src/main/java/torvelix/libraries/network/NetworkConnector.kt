package torvelix.libraries.network

/**
 * Every service created here shares one base URL, converter and client.
 */
interface NetworkConnector {
    /**
     * Creates retrofit client implementation for the interface specified
     *
     * @param service Interface model class
     *
     * @return a client for the given interface
     */
    fun <T> createService(service: Class<T>): T
}
