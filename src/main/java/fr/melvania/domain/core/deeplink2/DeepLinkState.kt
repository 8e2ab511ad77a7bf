/*
 * Sealed set of deep link states, each tied to a route. Idle and Loading each hold one
 * NoDeepLinkRoute, made when the object is created.
 */
package fr.melvania.domain.core.deeplink2

sealed class DeepLinkState(val route: DeepLinkRoute<*> = NoDeepLinkRoute()) {
    /**
     * Compares exact classes, so a subclass of the given route type does not count.
     */
    fun isStateForDeepLinkRoute(classType: Class<out DeepLinkRoute<*>>): Boolean = route::class.java == classType
    object Idle : DeepLinkState()
    object Loading : DeepLinkState()
    class Success(val params: DeepLinkParams, route: DeepLinkRoute<*>) : DeepLinkState(route)
    class Error(val error: Throwable, route: DeepLinkRoute<*>) : DeepLinkState(route)
}
