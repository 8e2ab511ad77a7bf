/*
 * Signs up a fresh rider through the stub API and opens the profile from a signed-in launch. It
 * then checks two account actions against the backend: a password change, through logIn's HTTP
 * status, and a logout, through the stored token.
 */
package fr.melvania.presentation.user.login

import android.content.Intent
import android.view.View
import fr.melvania.App
import fr.melvania.R
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.presentation.home.ride.StubRider
import fr.melvania.presentation.user.profile.ProfileActivity
import fr.melvania.presentation.user.updatepassword.UpdatePasswordActivity
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rider's account from the profile, reached from the launcher signed in: change the password, log out. */
@RunWith(RobolectricTestRunner::class)
class AccountFlowTest {

    /**
     * nanoTime makes the address differ between test instances and runs.
     */
    private val email = "ana${System.nanoTime()}@mail.example"

    @After
    fun stopPolling() = (RuntimeEnvironment.getApplication() as App).getAppComponent().userStateManager.stopPolling()

    /**
     * StubRider signs up with the password secret1 and stores its credentials before the profile
     * is opened.
     */
    private fun profile() = StubRider(email).open(Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java), "profile")

    @Test
    fun passwordChangeFromTheProfile() {
        val run = profile()
        // The password row is a TextInputLayout, so the click goes to its EditText, which is
        // expected to open UpdatePasswordActivity.
        run.current!!.findViewById<View>(R.id.password_edit)!!.let { (it as com.google.android.material.textfield.TextInputLayout).editText!!.performClick() }
        run.settle()
        assertTrue(run.texts().toString(), run.current is UpdatePasswordActivity)
        run.run("type activity_update_password_current_edittext secret1\ntype activity_update_password_new_edittext Secret12\n" +
            "type activity_update_password_confirm_edittext Secret12")
        run.current!!.findViewById<View>(R.id.activity_update_password_btn)!!.performClick()
        run.settle(quietMillis = 2000)
        // A 200 with the new password and a 403 with the old one show the backend took the change,
        // not only the screen.
        assertEquals(run.texts().toString(), 200, logIn(email, "Secret12"))
        assertEquals(403, logIn(email, "secret1"))
    }

    @Test
    fun logoutFromTheProfileClearsTheSession() {
        val run = profile()
        // The action_edit menu item starts the logout, and its confirmation then needs OK.
        shadowOf(run.current!!).clickMenuItem(R.id.action_edit)
        run.settle()
        run.step("tap OK")
        run.settle(quietMillis = 2000)
        assertTrue(run.texts().toString(), run.current is LoginActivity)
        // An empty token shows AuthCache was cleared, not only that the login screen came up.
        assertEquals("", AuthCache.getInstance().token)
    }
}

/** The status the stub backend answers to a login with these credentials. */
fun logIn(email: String, password: String) = OkHttpClient().newCall(Request.Builder().url("https://api.app.example/api/riders/login")
    .post(RequestBody.create(MediaType.parse("application/json"), """{"email":"$email","password":"$password"}""")).build()).execute().use { it.code() }
