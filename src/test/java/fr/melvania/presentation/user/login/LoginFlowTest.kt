package fr.melvania.presentation.user.login

import fr.melvania.R
import fr.melvania.presentation.user.resetpassword.ResetPasswordActivity
import fr.melvania.presentation.user.splash.signUpRider
import fr.melvania.start.AppStart
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import java.io.File

/** The login screens from the launcher against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    companion object {
        /** Before the first App builds its HTTP clients, so they trust the stub's certificate. */
        @BeforeClass @JvmStatic fun trust() = StubServer.start().also { StubServer.stop() }
    }

    @Before
    fun server() {
        StubServer.start()
        StubServer.reset()
    }

    private fun start() = AppStart(File("target/start/login")).launch()

    /** Taps the view of that id on the current screen (the toolbar can show the same text). */
    private fun AppStart.click(id: Int) = apply { current!!.findViewById<android.view.View>(id)!!.performClick(); settle() }

    @Test
    fun resetPasswordMailsALink() {
        signUpRider("lea@mail.example", "secret1")
        val run = start().run("tap Log in\ntype nameEditText lea@mail.example\ntap Forgot your password?")
        assertTrue(run.current is ResetPasswordActivity)
        run.run("type email_input_edit_text lea@mail.example").click(R.id.submit_button).step("tap Validate")
        assertNotNull(StubServer.lastMessageTo("lea@mail.example"))
    }

    @Test
    fun logoTapsKeepTheDeveloperSettingsClosed() {
        val run = start()
        repeat(7) { run.click(R.id.logo) }
        assertTrue(run.current is LoginActivity)
    }
}
