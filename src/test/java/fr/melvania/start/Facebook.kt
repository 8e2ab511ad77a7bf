package fr.melvania.start

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.facebook.FacebookException
import com.facebook.FacebookOperationCanceledException
import com.facebook.GraphRequest
import org.robolectric.annotation.ClassName
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import java.util.Locale

/**
 * A stand-in for Facebook's sign-in on the phone of tests and of the start command (robolectric.properties applies
 * this shadow): the Facebook SDK's web login, which would show Facebook's login page, answers at once as the
 * Facebook user signed in on this phone, named by the run setting `facebook.user` (`<e-mail>,<first name>,<last
 * name>`). Without the setting no one signs in and the login is cancelled. The access token is in JWT form: its
 * claims name the user, and the stub backend reads them (server.Accounts, and its answer to the Graph "me" request).
 * [Connection]: the SDK's Graph requests go out as a phone's HTTP client sends them.
 */
object Facebook {

    @Implements(className = "com.facebook.login.WebViewLoginMethodHandler", isInAndroidSdk = false)
    class SignIn {
        @RealObject
        private lateinit var handler: Any

        @Implementation
        fun tryAuthorize(@ClassName("com.facebook.login.LoginClient\$Request") request: Any): Boolean {
            val values = System.getProperty("facebook.user")?.split(',')?.map { it.trim() }?.let { (email, first, last) ->
                val id = (email.lowercase().hashCode().toLong() and 0xffffffffL).toString()
                val claims = """{"iss":"https://www.facebook.com","sub":"$id","email":"$email","given_name":"$first",""" +
                    """"family_name":"$last","name":"$first $last"}"""
                val base64 = Base64.getUrlEncoder().withoutPadding()
                Bundle().apply {
                    putString("access_token", listOf("""{"alg":"none","typ":"JWT"}""", claims, "unsigned")
                        .joinToString(".") { base64.encodeToString(it.toByteArray()) })
                    putString("expires_in", "5184000")
                    putString("signed_request", "unsigned." + Base64.getEncoder().encodeToString("""{"user_id":"$id"}""".toByteArray()))
                }
            }
            // What Facebook's login dialog hands back when it closes, after this call: the user's token, or a cancel.
            Handler(Looper.getMainLooper()).post {
                ReflectionHelpers.callInstanceMethod<Unit>(handler, "onWebDialogComplete", ClassParameter(request.javaClass, request),
                    ClassParameter(Bundle::class.java, values),
                    ClassParameter(FacebookException::class.java, if (values == null) FacebookOperationCanceledException() else null))
            }
            return true
        }
    }

    /**
     * The SDK sets chunked streaming on each Graph connection: a phone's HttpURLConnection sends a GET so set as a
     * plain GET, where the JVM's refuses to read its answer. Here the connection is opened without it.
     */
    @Implements(className = "com.facebook.GraphRequest", isInAndroidSdk = false)
    class Connection {
        companion object {
            @JvmStatic @Implementation
            fun createConnection(url: URL) = (url.openConnection() as HttpURLConnection).apply {
                setRequestProperty("User-Agent", ReflectionHelpers.callStaticMethod(GraphRequest::class.java, "getUserAgent"))
                setRequestProperty("Accept-Language", Locale.getDefault().toString())
            }
        }
    }
}
