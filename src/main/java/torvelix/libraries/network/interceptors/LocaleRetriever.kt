/*
 * Supplies the locale sent as Accept-Language on each request.
 */
package torvelix.libraries.network.interceptors

import java.util.Locale

interface LocaleRetriever {
    val locale: Locale
}
