/*
 * Adds a payment card in one command. The card is encrypted right away with a fixed key and sent
 * to the repository, and the reply is mapped to an internal action. A non-empty 3-D Secure reply
 * also builds a 3DS component that is wired to the shared threeDSecureState observer.
 */
package fr.melvania.domain.payment.interactor

import com.melvania.fluxdelux.Flux
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.AppInjector
import fr.melvania.domain.payment.AdyenEncrypter
import fr.melvania.domain.payment.PaymentRepository
import fr.melvania.domain.payment.model.AddCardForm
import fr.melvania.domain.payment.model.Card

import io.reactivex.Observer
import io.reactivex.Single

class AddPaymentCommand(
    private val appInjector: AppInjector,
    private val paymentRepository: PaymentRepository,
    private val adyenEncrypter: AdyenEncrypter,
    private val threeDSecureState: Observer<ThreeDSecureInteractor.ThreeDSecureState>,
    private val newCard: Card,
    private val rememberCard: Boolean
) : Command {
    /**
     * Encryption runs as soon as execute is called, not on subscription. The returned Single never
     * errors, because onErrorReturn turns any repository or mapping failure into AddCardFailed,
     * including one thrown while building the 3DS component.
     */
    override fun execute(): Single<InternalAction> {
        // On encryption failure the card is still submitted with an empty payload
        val encryptedCard = try { adyenEncrypter.encryptCard(CHD_PUBLIC_KEY, newCard) } catch (exception: Exception) {
            // Reports the exception, with its message supplied as a lambda, then yields the empty
            // string.
            Flux.errorLazyWithThrowable(exception) { "Adyen encrypter failed to serialize card information" }
            ""
        }

        return paymentRepository
            .addCard(AddCardForm(rememberCard, newCard.label, encryptedCard))
            .map {
                // A card that needs 3-D Secure verification starts the 3DS flow
                if (!it.empty) {
                    // The component receives this reply and threeDSecureState, while this Single
                    // itself emits only ThreeDSecureNeeded.
                    appInjector.createThreeDSecureComponent(it, threeDSecureState)
                    AddPaymentInteractorImpl.ThreeDSecureNeeded
                } else {
                    AddPaymentInteractorImpl.AddCardSucceed
                }
            }
            .onErrorReturn {
                AddPaymentInteractorImpl.AddCardFailed
            }
    }

    companion object {
        private const val CHD_PUBLIC_KEY = "10001|CE28C7AACBB2CF6279D4CA955E25E0AF8327056234A5D9331296264F5BB2095DE2CDC8D06A6E968C9FD24091E8FC9AB8E45A3F60276022B101DEDDC0E41B529FF1441025AE725823A668DC913E413071BADF9FB49499DC6AE86AB0D878B2F6912F66A7CE855035344DEF2A8D1B74CA8913C0B035BF2B3BC84944FFF5EB747C955D5DA27B6A70C95541A329818677410482FDF02C03A2A0C138B080E25B2ADB4C858706F6EF72B8EAE96761DE30EF3AAB1C713AE74E022BAB1CBA817548EB29C3D047675A3AAC3CC3C38009281C8146455ADD4A886432748F12703A851FC7B8382DA7547707C4717AF958BA7390097C38B3059B93A299AB017CBE1231072454A1"
    }
}
