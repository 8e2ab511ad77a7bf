/*
 * Command that takes the current user once, builds a support email from that user and the debt,
 * and passes it to the coordinator as the CustomerSupportEmail feature before emitting DoNothing.
 * The subject comes from a localized string resource. The address comes from the user's flag
 * configuration. The body puts blank lines above a dashed separator, followed by the user id, the
 * debt amount and the currency.
 */
package fr.melvania.feature.debt_settlement

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import com.torvelix.translations.Localized

import fr.melvania.domain.identity.model.PriceTag
import fr.melvania.domain.profile.interactor.UserInteractor

import io.reactivex.Single

internal class LaunchCustomerSupportFeatureCommand(
    private val coordinator: DebtSettlementCoordinator,
    private val debt: PriceTag,
    private val userInteractor: UserInteractor
) : Command {

    /**
     * firstOrError makes the Single fail if the user stream completes without a value, and in that
     * case the coordinator is never called.
     */
    override fun execute(): Single<InternalAction> =
        userInteractor.observeUser().firstOrError().doOnSuccess { rider ->
            coordinator.handleFeature(
                DebtSettlementCoordinator.Feature.CustomerSupportEmail(
                    PaymentIncidentEmailInformations(
                        subject = EmailContent.EmailSubject(Localized.String(R.string.debt_settlement_email_subject)),
                        address = EmailContent.EmailAddress(rider.flagConfig.customerServiceMail),
                        customerInformations = EmailContent.EmailCustomerInformations(
                            """
                                
                                
                                
                                ----------------------------
                                User id: ${rider.apiNodeId}
                                amount: ${debt.amount}
                                currency: ${debt.currency}
                            """.trimIndent()
                        )
                    )
                )
            )
        }.map { DoNothing }
}
