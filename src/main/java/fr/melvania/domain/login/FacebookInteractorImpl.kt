/*
 * Bridges the Facebook SDK login flow into the app's login streams. Activity results pushed into
 * callbackManagerResult reach the SDK callback manager, whose success callback stores the
 * LoginResult and access token. When socialConnectInteractor.loginFailures emits later, the stored
 * result drives a Graph "me" request, and its reply picks one of three outcomes: a linking step, a
 * migration error or a sign-up step. Both Rx subscriptions live in compositeDisposable until
 * clear().
 */
package fr.melvania.domain.login

import android.content.Intent
import android.os.Bundle

import com.melvania.fluxdelux.Flux
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import fr.melvania.domain.login.LoginErrorInteractor.ApiError
import fr.melvania.domain.login.LoginInteractor.LoginStep
import fr.melvania.domain.login.LoginInteractor.LoginStep.LoginSignUp
import fr.melvania.domain.login.SocialConnectInteractor.LoginFailure.EMAIL_DUPLICATE_ERROR
import fr.melvania.presentation.common.tools.FacebookLoginManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import org.json.JSONException

internal class FacebookInteractorImpl(
    private val loginInteractor: LoginInteractor,
    private val loginErrorInteractor: LoginErrorInteractor,
    private val socialConnectInteractor: SocialConnectInteractor,
    facebookLoginManager: FacebookLoginManager,
) : FacebookInteractor {

    private val compositeDisposable = CompositeDisposable()
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Stays null until a Facebook login succeeds, so login failures arriving before that are
     * ignored.
     */
    private var loginResult: LoginResult? = null
    override var accessToken = ""
    /**
     * Declared var so this class can set it, though the interface exposes it read-only; it is
     * filled only on the linking branch.
     */
    override var email = ""

    override val callbackManagerResult: Subject<Triple<Int, Int, Intent?>> = PublishSubject.create<Triple<Int, Int, Intent?>>()

    init {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                this@FacebookInteractorImpl.loginResult = loginResult
                accessToken = loginResult.accessToken.token
                socialConnectInteractor.emailInput.onNext(loginResult.accessToken.token)
            }

            override fun onCancel() {
                Flux.infoLazy { "Facebook connected cancelled by user" }
            }

            override fun onError(exception: FacebookException) {
                // Logs out of Facebook before reporting, and the error goes out with a null second
                // element.
                facebookLoginManager.logOut()
                Flux.errorLazyWithThrowable(exception) { "Facebook connect failed" }
                loginErrorInteractor.errorObserver.onNext(exception to null)
            }
        }
        )

        callbackManagerResult.subscribe {
            callbackManager.onActivityResult(it.first, it.second, it.third)
        }.addTo(compositeDisposable)

        socialConnectInteractor.loginFailures.subscribe { error ->
            loginResult?.let {
                // The duplicate-email failure code means linking is needed; the failure's second
                // element is passed through as the migration flag.
                setFacebookData(it, error.first == EMAIL_DUPLICATE_ERROR, error.second)
            }
        }.addTo(compositeDisposable)
    }

    override fun clear() {
        // Disposal is permanent: after this, activity results are no longer forwarded and failures
        // no longer handled.
        compositeDisposable.dispose()
    }

    private fun setFacebookData(
        result: LoginResult,
        linkingRequired: Boolean,
        migrationRequired: Boolean,
    ) {
        val request = GraphRequest.newMeRequest(
            result.accessToken
        ) { _, response ->
            val json = response.jsonObject

            // Defaults stay empty when the reply has no JSON body.
            var firstName = ""
            var lastName = ""
            var email = ""

            if (json != null) {
                // getString throws at the first missing key, so the keys after it also stay empty,
                // e.g. a missing last_name leaves email empty too.
                try {
                    firstName = json.getString("first_name")
                    lastName = json.getString("last_name")
                    email = json.getString("email")
                } catch (exception: JSONException) {
                    Flux.errorLazyWithThrowable(exception) { "Mapping doesn't exist when retrieving user info with Facebook" }
                }
            }

            when {
                // Linking is checked before migration, so when both flags are true only the
                // FacebookLinking step is emitted.
                linkingRequired -> {
                    this.email = email
                    loginInteractor.loginSteps.onNext(LoginStep.FacebookLinking)
                }
                migrationRequired -> {
                    loginInteractor.apiErrors.onNext(ApiError.FacebookErrorMigration)
                }
                else -> {
                    // Sign-up gets an empty password and carries the Facebook token instead.
                    loginInteractor.loginSteps.onNext(
                        LoginSignUp(
                            email = email,
                            password = "",
                            firstName = firstName,
                            lastName = lastName,
                            facebookToken = result.accessToken.token
                        )
                    )
                }
            }
        }
        val parameters = Bundle()
        // Restricts the Graph reply to the three fields read in the callback above.
        parameters.putString("fields", "email,first_name,last_name")
        request.parameters = parameters
        // Runs asynchronously, so the step or error is emitted later from the callback, not during
        // this call.
        request.executeAsync()
    }
}
