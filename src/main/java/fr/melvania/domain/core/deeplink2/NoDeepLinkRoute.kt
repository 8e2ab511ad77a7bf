/*
 * Route with an empty pattern whose resolve ignores path and query and returns itself.
 */
package fr.melvania.domain.core.deeplink2

internal class NoDeepLinkRoute: DeepLinkRoute<Any>() {

    override val pattern = "".toRegex()


    override fun resolve(path: String, query: Map<String, String>): NoDeepLinkRoute {
        return this
    }

}
