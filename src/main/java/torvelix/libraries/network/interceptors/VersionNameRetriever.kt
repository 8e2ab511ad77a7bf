/*
 * Supplies the version name sent in the app_version request header.
 */
package torvelix.libraries.network.interceptors

interface VersionNameRetriever {
    val version: String
}
