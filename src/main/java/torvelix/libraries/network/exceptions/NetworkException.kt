/*
 * Wraps an IOException in originalException without setting it as cause.
 */
package torvelix.libraries.network.exceptions

import java.io.IOException

class NetworkException(val originalException: IOException) : IOException()
