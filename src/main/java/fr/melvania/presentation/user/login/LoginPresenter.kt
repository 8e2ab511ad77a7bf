/*
 * Bridges the login screen and LoginInteractor. It forwards interactor statuses to the view, turns
 * back presses into StepBack login steps and passes activity results on to the Facebook callback
 * manager. Every subscription is made in init and held in disposables, so all of them live until
 * onDispose, which also clears each of the four interactors it was given.
 */
package fr.melvania.presentation.user.login

import android.content.Intent

import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprActivityPresenter

import fr.melvania.domain.login.FacebookInteractor
import fr.melvania.domain.login.LoginErrorInteractor
import fr.melvania.domain.login.LoginInteractor
import fr.melvania.domain.login.LoginInteractor.LoginStep
import fr.melvania.domain.login.PostLoginInteractor

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class LoginPresenter(
        private val loginErrorInteractor: LoginErrorInteractor,
        private val postLoginInteractor: PostLoginInteractor,
        private val facebookInteractor: FacebookInteractor,
        val loginInteractor: LoginInteractor
) : SwiprActivityPresenter(), In, Out {

    private val backButtonClicks: Subject<Unit> = PublishSubject.create()
    private val activityResults: Subject<Triple<Int, Int, Intent?>> = PublishSubject.create()

    override val loginStatuses: Subject<LoginInteractor.LoginStatus> = PublishSubject.create()

    override val loginSucceeded: Subject<Unit> = PublishSubject.create()
    override val apiErrors: Observable<LoginErrorInteractor.ApiError> = loginInteractor.apiErrors

    init {
        loginInteractor.loginStatuses
                .subscribe { loginStatus ->
                    if (loginStatus.removeViews) {
                        loginSucceeded.onNext(Unit)
                    }

                    if (loginStatus.replaceNeeded) {
                        loginStatuses.onNext(loginStatus)
                    }
                }
                .addTo(disposables)

        // Each back press becomes a StepBack step fed into loginInteractor.loginSteps.
        relay(
                backButtonClicks
                        .map {
                            LoginStep.StepBack
                        },
                loginInteractor.loginSteps)
                .addTo(disposables)

        relay(activityResult(), facebookInteractor.callbackManagerResult)
                .addTo(disposables)
    }

    /**
     * Returns the back-press subject itself, so anything emitted on it is turned into a StepBack
     * step.
     */
    override fun loginCompleted() = backButtonClicks

    /**
     * Results pushed here as (requestCode, resultCode, data) triples are relayed to
     * facebookInteractor.callbackManagerResult.
     */
    override fun activityResult(): Subject<Triple<Int, Int, Intent?>> = activityResults

    override fun onDispose() {
        super.onDispose()
        loginErrorInteractor.clear()
        loginInteractor.clear()
        facebookInteractor.clear()
        postLoginInteractor.clear()
    }

}
