/*
 * Runs the steps that follow a login for each string pushed into state. It sends the last
 * location, then waits for combined values of location, user state and rider. It fills in a
 * missing location and shares the rider. It then builds the user component, starts user-state
 * polling and moves the login flow to HomeMap. The pipeline is subscribed when the object is built
 * and lasts until clear.
 */
package fr.melvania.domain.login

import fr.melvania.AppInjector
import fr.melvania.domain.core.address.interactor.FetchFavoritesInteractor
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.location.LocationManager
import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.core.userstate.model.UserState
import fr.melvania.domain.identity.IdentityRepository
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.login.LoginInteractor.LoginStep.HomeMap
import fr.melvania.presentation.common.tools.ExternalToolManager
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import rx.functions.Func3

class PostLoginInteractorImpl(
    private val loginInteractor: LoginInteractor,
    private val injector: AppInjector,
    private val identityRepository: IdentityRepository,
    private val locationManager: LocationManager,
    private val userStateManager: UserStateManager,
    private val externalToolManager: ExternalToolManager,
    private val riderFetchedDataBus: RiderFetchedDataBus,
    private val fetchFavoritesInteractor: FetchFavoritesInteractor) : PostLoginInteractor {

    override val state: Subject<String> = PublishSubject.create()

    /**
     * If any zipped source fails, only that login's inner stream ends, and it ends with no value.
     * The outer stream keeps taking new ids, and HomeMap is not sent for the failed one.
     */
    private val subscription = state
        .doOnNext { locationManager.sendLastLocation() }
        .flatMap { credentialsId ->

            rx.Observable.zip(locationManager.observeLocation(), userStateManager.fetchUserState(credentialsId),
                identityRepository.getRider(credentialsId, false),
                Func3 { localLocation: Location?, _: UserState?, rider: Rider ->

                    // If local location is null take rider last location
                    if (localLocation == null) {
                        // Falls back to the rider's last location only when no location has been
                        // observed locally.
                        locationManager.setLocation(rider.lastLocation)
                    }

                    riderFetchedDataBus.setValue(rider)

                    externalToolManager.setUser(rider)

                    //Start getting favorites
                    fetchFavoritesInteractor.withRider(rider).execute().subscribe()

                    // The favorites subscribe above is not awaited, so the rider passes on before
                    // favorites arrive.
                    return@Func3 rider
                }).toV2Observable()
                .onErrorResumeNext(io.reactivex.Observable.empty<Rider>())
        }
        .doOnNext { rider ->

            //create user component
            injector.createUserComponent(rider, null)

            // regular polling
            userStateManager.startPolling()

            //navigate to home mao
            loginInteractor.loginSteps.onNext(HomeMap)

        }.subscribe()

    override fun clear() {
        subscription?.dispose()
    }

}
