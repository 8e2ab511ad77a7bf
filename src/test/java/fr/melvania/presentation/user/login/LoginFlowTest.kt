/*
 * Runs the login, sign-up, password reset, Facebook and migration screens from the launcher
 * against the stub server. It scripts taps and typing through AppStart, then checks the screen
 * reached or what the stub recorded. The stub is started and reset before each test, and the
 * rider-state polling is stopped after each one. Remote config and the Facebook user come in
 * through system properties, and the Lyon shadow moves the phone for the migration tests.
 */
package fr.melvania.presentation.user.login

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import fr.melvania.App
import fr.melvania.R
import fr.melvania.presentation.home.map.home.HomeActivity
import fr.melvania.presentation.user.login.signin.SignInComponent
import fr.melvania.presentation.user.resetpassword.ResetPasswordActivity
import fr.melvania.presentation.user.signup.SignUpActivity
import fr.melvania.presentation.user.splash.signUpRider
import fr.melvania.start.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import server.StubServer
import java.io.File

/** The login screens from the launcher against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    companion object {
        /** FluxDelux's LogStash destination, on in the remote config's console before the app starts. */
        @JvmStatic @BeforeClass
        fun flags() {
            // Comma-separated key=value pairs, set in @BeforeClass so they are in place before any
            // test launches the app.
            System.setProperty("remote.config", "IS_LOGGING_ENABLED=true,LOG_TIME_INTERVAL=2")
        }
    }

    @Before
    fun server() {
        StubServer.start()
        StubServer.reset()
    }

    /** A run that reached Home keeps polling the rider's state on its own timer: it ends with the test. */
    @After
    fun stopPolling() = (RuntimeEnvironment.getApplication() as App).getAppComponent().userStateManager.stopPolling()

    /**
     * All tests write their screens to the same target/start/login folder.
     */
    private fun start() = AppStart(File("target/start/login")).launch()

    /** Taps the view of that id on the current screen (the toolbar can show the same text). */
    private fun AppStart.click(id: Int) = apply { current!!.findViewById<android.view.View>(id)!!.performClick(); settle() }

    @Test
    fun emailSignInOpensHome() {
        signUpRider("lea@mail.example", "secret1")
        // The loyalty onboarding was seen already on this phone: it doesn't open over Home.
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding_settings", 0).edit().putBoolean("OnboardingStatus", false).commit()
        // The script taps by visible text and types into views named by their ids; sign-in is then
        // clicked by id.
        val run = start().run("tap Log in\ntype nameEditText lea@mail.example\ntype passwordEditText secret1").click(R.id.signIn)
        run.settle(quietMillis = 3000)
        assertTrue(run.current is HomeActivity)
    }

    @Test
    fun wrongPasswordShowsTheCredentialsDialog() {
        signUpRider("lea@mail.example", "secret1")
        val run = start().run("tap Log in\ntype nameEditText lea@mail.example\ntype passwordEditText wrong12").click(R.id.signIn)
        run.settle(quietMillis = 2000)
        // A refused login leaves the rider on LoginActivity with the failure title shown; the text
        // dump is the assert message.
        assertTrue(run.texts().toString(), run.current is LoginActivity && run.texts().contains(run.current!!.getString(R.string.user_login_failure_title)))
    }

    @Test
    fun resetPasswordMailsALink() {
        signUpRider("lea@mail.example", "secret1")
        // Only the e-mail is typed before Forgot your password? opens the reset screen.
        val run = start().run("tap Log in\ntype nameEditText lea@mail.example\ntap Forgot your password?")
        assertTrue(run.current is ResetPasswordActivity)
        // Submit asks for a confirmation, which Validate accepts; the stub must then hold a
        // message for that e-mail.
        run.run("type email_input_edit_text lea@mail.example").click(R.id.submit_button).step("tap Validate")
        assertNotNull(StubServer.lastMessageTo("lea@mail.example"))
    }

    @Test
    fun aTakenPhoneNumberTextsTheResetLinkToThatPhone() {
        signUpRider("lea@mail.example", "secret1")
        start().run("type email tom@mail.example\ntype password Secret12\ntap Continue\ntype firstNameEditText Tom\ntype lastNameEditText Roux\n" +
            "type phoneNumberEditText 612345678").click(R.id.submitButton).run("tap OK")
        // The reset message goes to +33 followed by the typed national number and must carry a
        // reset-password link; the sent list is the assert message.
        assertTrue(StubServer.sent().toString(), StubServer.lastMessageTo("+33612345678").orEmpty().contains("reset-password"))
    }

    @Test
    fun logoTapsKeepTheDeveloperSettingsClosed() {
        val run = start()
        // Seven logo taps, each followed by settle, must not move the app off LoginActivity.
        repeat(7) { run.click(R.id.logo) }
        assertTrue(run.current is LoginActivity)
    }

    @Test
    fun signUpFromTheLoginHomeOpensHome() {
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding_settings", 0).edit().putBoolean("OnboardingStatus", false).commit()
        // An unknown e-mail on the login home leads to the sign-up form with what was typed.
        val run = start().run("type email new@mail.example\ntype password Secret12\ntap Continue")
        assertTrue(run.texts().toString(), run.current is SignUpActivity)
        run.run("type firstNameEditText Léa\ntype lastNameEditText Morel\ntype phoneNumberEditText 612345678")
        // The submit button must be enabled once the first name, last name and phone are filled.
        assertTrue(run.current!!.findViewById<android.view.View>(R.id.submitButton).isEnabled)
        run.click(R.id.submitButton)
        run.settle(quietMillis = 3000)
        assertTrue(run.texts().toString(), run.current is HomeActivity)
        // A login with the typed password answering 200 shows the account was made on the backend.
        assertEquals(200, logIn("new@mail.example", "Secret12"))
    }

    @Test
    fun facebookUserWithAnAccountLinksItAndOpensHome() {
        signUpRider("lea@mail.example", "secret1")
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding_settings", 0).edit().putBoolean("OnboardingStatus", false).commit()
        // The Facebook user signed in on this phone has the account's e-mail: the app asks for its password to link them.
        System.setProperty("facebook.user", "lea@mail.example,Léa,Morel")
        val run = start().run("tap Continue with Facebook")
        assertTrue(run.texts().toString(), run.texts().contains("Log in with your email to link your Facebook account."))
        // The password goes into signin_password, and linkingAccount sends the link, after which
        // Home must open.
        run.run("type signin_password secret1").click(R.id.linkingAccount)
        run.settle(quietMillis = 3000)
        assertTrue(run.texts().toString(), run.current is HomeActivity)
    }

    @Test
    fun aCancelledFacebookLoginIsPostedToLogStash() {
        // No Facebook user is signed in on this phone: the login is cancelled, which the app logs.
        System.clearProperty("facebook.user")
        start().run("tap Continue with Facebook")
        // Gives the log post time to reach the stub before its record is read.
        Thread.sleep(1000)
        assertNotNull(StubServer.lastRecord("logs production"))
    }

    /** The phone is in Lyon, outside the area where sign-up is open. */
    @Implements(FusedLocationProviderClient::class)
    class Lyon {
        private val fix = android.location.Location("fused").apply { latitude = 45.764; longitude = 4.8357; accuracy = 10f }

        @Implementation
        fun getLastLocation(): Task<android.location.Location> = Tasks.forResult(fix)
    }

    @Test
    @Config(shadows = [Lyon::class])
    fun closedSignUpOpensTheMigrationLoginHome() {
        val run = start()
        assertTrue(run.current is LoginActivity)
        // The migration home is recognised by this login button being present.
        assertNotNull(run.texts().toString(), run.current!!.findViewById(R.id.free_now_home_login_button))
    }

    @Test
    @Config(shadows = [Lyon::class])
    fun wrongPasswordOnTheMigrationSignInShowsLoginFailed() {
        signUpRider("lea@mail.example", "secret1")
        // The migration button leads to the e-mail sign-in form, where a wrong password keeps
        // LoginActivity showing the failure title.
        val run = start().click(R.id.free_now_home_login_button).run("type nameEditText lea@mail.example\ntype passwordEditText wrong12").click(R.id.signIn)
        run.settle(quietMillis = 2000)
        assertTrue(run.texts().toString(), run.current is LoginActivity && run.texts().contains(run.current!!.getString(R.string.user_login_failure_title)))
    }

    @Test
    fun signInFormTalksToOnePresenter() {
        val login = start().run("tap Log in").current as LoginActivity
        // Builds a sign-in component over a bare FrameLayout just to get its view holder.
        val holder = login.signInHomeBuilder.setModule(SignInComponent.Module(android.widget.FrameLayout(login), false)).build().viewHolder
        // === checks identity: inputs and outputs must be the very same presenter object.
        assertTrue(holder.inputs === holder.presenter && holder.outputs === holder.presenter)
    }
}
