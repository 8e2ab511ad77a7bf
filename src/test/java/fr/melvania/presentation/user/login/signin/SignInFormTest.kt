/*
 * Checks, under Robolectric, the sign-in form's reactive validity and a morphing button built from
 * code. The form test wires the login form interactor to a real auth repository, so the auth cache
 * and the Retrofit connector singleton are set up first. It then pushes email and password values
 * and compares the emitted sequences.
 */
package fr.melvania.presentation.user.login.signin

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import fr.melvania.R
import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.data.login.AuthRepositoryModule
import fr.melvania.domain.common.utils.Environment
import fr.melvania.presentation.common.view.custom.MorphingButton
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInFormTest {

    @Test
    fun signInNeedsAWellFormedEmailAndAPasswordOfSixCharacters() {
        val context = RuntimeEnvironment.getApplication()
        val authCache = AuthCache.init(context)
        // Init has to run before createAuthRepository below takes getInstance(); the base URL
        // points at localhost.
        RetrofitConnector.getInstance().init(context, authCache, Environment("test", "http://localhost/", "", "", ""))
        val form = SignInComponent.Module(FrameLayout(context), false)
            .provideLoginFormInteractor(AuthRepositoryModule().createAuthRepository(RetrofitConnector.getInstance(), authCache))
        val emailValid = form.emailValidity.test()
        val signInEnabled = form.formValidity.test()

        form.email.onNext("jo.doe@mail")
        form.password.onNext("secret")
        form.email.onNext("jo.doe@mail.example")
        form.password.onNext("short")

        emailValid.assertValues(false, false, true)
        // Sign-in follows both checks: false while the email lacks a dotted domain, true once
        // "secret" (six characters) sits beside the valid email, and false again when "short"
        // (five) replaces it.
        signInEnabled.assertValues(false, true, false)
    }

    @Test
    fun aMorphingButtonBuiltFromCodeGetsTheDefaultBackground() {
        val button = MorphingButton(RuntimeEnvironment.getApplication())

        assertNotNull(button.findViewById<View>(R.id.morphing_btn_button_container).background)
    }
}
