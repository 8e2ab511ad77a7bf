/*
 * Publishes the current Concur service as an Optional. It merges values pushed into statusObserver
 * with the concur entry of each user state, drops consecutive duplicates and shares the result
 * through shareReplay.
 */
package fr.melvania.domain.services.concur

import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.shareReplay
import fr.melvania.domain.core.config.ConfigManager
import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.services.Services
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ConcurInteractorImpl(
    configManager: ConfigManager,
    userStateManager: UserStateManager
) : ConcurInteractor {

    /**
     * Request interactors push the result of each successful call here.
     */
    override val statusObserver: Subject<Services.Concur> = PublishSubject.create()

    override val status: Observable<Optional<Services.Concur>>

    private val disposables = CompositeDisposable()

    init {
        status = Observable.merge(
            statusObserver.map { Optional.of(it) },
            userStateManager.observeUserState().toV2Observable().map { Optional.ofNullable(it.services.concur) }
                .distinctUntilChanged()
        )
            .filter { configManager.getBoolean("ENABLE_CONCUR") }
            .startWith(Optional.empty())
            .distinctUntilChanged()
            .shareReplay(disposables)
    }

    override fun clear() = disposables.clear()
}
