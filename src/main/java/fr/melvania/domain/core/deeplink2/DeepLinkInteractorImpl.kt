/*
 * Runs deep link handling as states on a BehaviorSubject. Each request emits Loading, gets a
 * route, finds the handler by the route's exact class, then emits Success or Error carrying that
 * route. reset emits Idle.
 */
package fr.melvania.domain.core.deeplink2

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.net.URI

class DeepLinkInteractorImpl(
    private val router: DeepLinkRouter,
    private val handlers: Map<Class<out DeepLinkRoute<out Any>>, DeepLinkHandler<out DeepLinkParams, in DeepLinkRoute<*>>>,
    private val ioScheduler: Scheduler,
) : DeepLinkInteractor {
    /**
     * Starts at Idle, and a new subscriber gets the latest state at once.
     */
    override val state: BehaviorSubject<DeepLinkState> = BehaviorSubject.createDefault(DeepLinkState.Idle)

    /**
     * Every emission goes through this serialized wrapper, because results arrive on the IO
     * scheduler while other calls come from the caller's thread.
     */
    private val serializedState = state.toSerialized()

    override fun handle(route: DeepLinkRoute<*>) = handleRoute { route }

    override fun reset() {
        serializedState.onNext(DeepLinkState.Idle)
    }

    override fun handleUri(uri: URI): Disposable = handleRoute { router.resolve(uri) }

    /**
     * The route is fetched after Loading is emitted. If fetching throws, the exception reaches the
     * caller and the state stays Loading.
     */
    private fun handleRoute(getRouteFunction: () -> DeepLinkRoute<*>): Disposable {
        serializedState.onNext(DeepLinkState.Loading)
        val route = getRouteFunction()

        // A subclass of a registered route class finds no handler here.
        val handler = handlers[route::class.java]
        // Routes without a registered handler end in an error state
        return (handler
            ?.handle(route)
            ?: Single.error<DeepLinkParams>(DeepLinkHandlerNotFoundException()))
            .subscribeOn(ioScheduler)
            .subscribe(
                { params -> serializedState.onNext(DeepLinkState.Success(params, route)) },
                { error -> serializedState.onNext(DeepLinkState.Error(error, route)) }
            )
    }
}
