/*
 * Takes the first emitted support email and passes it to the callback with the support subject
 * string resource, then yields DoNothing. If the stream completes empty, firstOrError makes the
 * Single fail.
 */
package fr.melvania.feature.migration_freenow

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.R
import fr.melvania.feature.migration_freenow.MigrationFreeNowInteractorImpl.DoNothing
import io.reactivex.Observable
import io.reactivex.Single

internal class ContactSupportCommand(
    private val supportEmail: Observable<String>,
    private val contactSupportCallback: (String, Int) -> Unit
) : Command {

    override fun execute(): Single<InternalAction> =
        supportEmail
            .firstOrError()
            .doOnSuccess { contactSupportCallback(it, R.string.migration__reason_support_email_subject) }
            .map { DoNothing }
}
