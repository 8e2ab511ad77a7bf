/*
 * Configures the Batch push SDK and tags its user profile with rider details. initialize sets up
 * push display, credentials and styling; launch identifies the rider and saves profile attributes.
 */
package fr.melvania.presentation.common.tools

import android.content.Context
import com.batch.android.Batch
import com.batch.android.Config
import com.torvelix.pratik.context.Contexts
import fr.melvania.R
import fr.melvania.data.core.push.PushNotificationInterceptor
import fr.melvania.domain.common.utils.ExternalTool
import fr.melvania.domain.identity.model.Rider

/**
 * External tool to handle Batch.com
 *
 * @property isProduction indicates if app is used in production (false if used in rc or dev)
 */
class BatchExternalTool (private val isProduction: Boolean) : ExternalTool {

    override fun launch(rider: Rider) {
        // The rider's apiNodeId serves as both the Batch identifier and the id attribute; name is
        // first and last name joined by one space.
        val editor = Batch.User.editor()
            .setIdentifier(rider.apiNodeId)
            .setAttribute("id", rider.apiNodeId)
            .setAttribute("email", rider.email)
            .setAttribute("name", "${rider.firstName} ${rider.lastName}")
            .setAttribute("firstName", rider.firstName)
            .setAttribute("lastName", rider.lastName)
            .setAttribute("credit_card_count", rider.payments.creditCards.size)
            .setAttribute("phone_validated", rider.phone.isValidated)
        // Company and loyalty attributes are added only when the rider has them.
        rider.company?.also { editor.setAttribute("company_id", it.id) }
        rider.loyalty?.also { editor.setAttribute("loyalty_status", it.status.title) }
        // The attributes set above are applied only when the editor is saved.
        editor.save()
    }

    override fun initialize(context: Context) {
        // Manual display is enabled alongside a custom interceptor for incoming notifications.
        Batch.Push.setManualDisplay(true)
        Batch.Push.setNotificationInterceptor(PushNotificationInterceptor())
        // The isProduction flag chooses between the production and development credential strings.
        Batch.setConfig(Config(context.getString(if (isProduction) R.string.BATCH_CREDENTIALS_PROD else R.string.BATCH_CREDENTIALS_DEV)))
        Batch.Push.setNotificationsColor(Contexts.getCompatColor(context, R.color.batch_notification_color))
        Batch.Push.setSmallIconResourceId(R.drawable.logo_notif)
    }
}
