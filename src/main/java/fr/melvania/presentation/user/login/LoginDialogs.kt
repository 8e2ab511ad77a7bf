/*
 * Builds the CustomDialog instances for the login screen: a failed login, an account notice, a
 * sent password-reset mail and a lost connection. Each factory makes a fresh dialog with the same
 * failure icon and one close action driven by CloseListener, and returns it without showing it.
 * Only the password-reset dialog needs an Activity, because it inflates its own body layout and
 * resolves a localized string against that context.
 */
package fr.melvania.presentation.user.login

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView

import com.torvelix.translations.Contexts
import com.torvelix.translations.Localized

import fr.melvania.domain.common.utils.StringUtils
import fr.melvania.presentation.common.helper.DialogsHelper.CloseListener
import fr.melvania.presentation.common.view.custom.CustomDialog

object LoginDialogs {

    fun createLoginErrorDialog() : CustomDialog {
        val dialog = CustomDialog.newInstance(R.drawable.ic_user_login_fail)

        with(dialog) {
            setTitleResId(R.string.user_login_failure_title)
            setSubtitleResId(R.string.user_login_failure_message)
            addAction(CustomDialog.Action(R.string.user_login_failure_close), CloseListener())
        }

        return dialog
    }

    /**
     * Same icon and close label as the login error dialog; only the title and body strings differ.
     */
    fun createLoginAlertDialog(): CustomDialog {
        val dialog = CustomDialog.newInstance(R.drawable.ic_user_login_fail)

        with(dialog) {
            setTitleResId(R.string.login_group_login_no_account_title)
            setSubtitleResId(R.string.login_group_login_no_account_body)
            addAction(CustomDialog.Action(R.string.user_login_failure_close), CloseListener())
        }

        return dialog
    }

    fun createPasswordResetDialog(activity: Activity, mail: String): CustomDialog {
        // The address reaches Localized.String in this map under the key "email", alongside the
        // reset_password_email_content resource.
        val customLocalization = HashMap<String, String>().apply {
            put("email", mail)
        }

        val emailSentString = Localized.String(R.string.reset_password_email_content, customLocalization, null)

        // Inflated with a null parent and attachToRoot false, so the view stays detached until
        // setContentView hands it to the dialog.
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_password_email_sent, null, false)
        val body = view.findViewById<TextView>(R.id.content)
        // The resolved text is parsed as HTML; the movement method set next makes any links in it
        // respond to taps instead of only rendering.
        body.text = StringUtils.fromHtml(Contexts.resolve(activity, emailSentString))
        body.movementMethod = LinkMovementMethod.getInstance()

        // Uses a custom content view instead of a subtitle, because the body holds formatted,
        // linkable text.
        return CustomDialog.newInstance(R.drawable.ic_user_login_fail).apply {
            setTitleResId(R.string.reset_password_email_title)
            setContentView(view)
            setContentSeparatorVisible(false)
            addAction(CustomDialog.Action(R.string.user_login_failure_close), CloseListener())
        }
    }

    fun createConnectionErrorDialog(): CustomDialog {
        val dialog = CustomDialog.newInstance(R.drawable.ic_user_login_fail)

        with(dialog) {
            setTitleResId(R.string.no_network_error_message)
            setSubtitleResId(R.string.no_network_error_information)
            addAction(CustomDialog.Action(R.string.user_login_failure_close), CloseListener())
        }

        return dialog
    }

}
