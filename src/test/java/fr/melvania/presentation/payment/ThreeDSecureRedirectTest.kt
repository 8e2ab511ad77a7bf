/*
 * Feeds URLs into the 3-D Secure presenter's navigationEvents and watches three things: which URLs
 * it loads, how often it asks to finish, and which state it pushes on the shared states subject.
 */
package fr.melvania.presentation.payment

import fr.melvania.domain.payment.interactor.ThreeDSecureInteractor.ThreeDSecureState
import fr.melvania.domain.payment.interactor.ThreeDSecureInteractorImpl
import fr.melvania.domain.payment.model.ThreeDSecure
import fr.melvania.presentation.payment.threedsecure.ThreeDSecurePresenter
import io.reactivex.subjects.PublishSubject
import org.junit.Test

/** Where the 3-D Secure web view goes: bank pages load in it, the redirect URLs end the flow with a result. */
class ThreeDSecureRedirectTest {

    private val states = PublishSubject.create<ThreeDSecureState>()
    private val presenter = ThreeDSecurePresenter(
        ThreeDSecureInteractorImpl(ThreeDSecure("<form/>", "https://app/3ds/ok", "https://app/3ds/ko", false), states))

    @Test
    fun bankPagesLoadInTheWebView_TheSuccessRedirectEndsWithSuccessOnce() {
        val result = states.test()
        val loaded = presenter.navToUrl.test()
        val finished = presenter.finishRequested.test()

        // The bank URL comes first, then the success redirect, then the failure redirect after the
        // flow has already ended.
        listOf("https://bank/acs", "https://app/3ds/ok", "https://app/3ds/ko").forEach { presenter.navigationEvents.onNext(it) }

        loaded.assertValue("https://bank/acs")
        finished.assertValueCount(2)
        // Only the bank page is loaded. Both redirects request a finish, yet only Success is
        // reported, so the later failure URL adds no state.
        result.assertValue(ThreeDSecureState.Success)
    }

    @Test
    fun theFailureRedirectIsAnError_AndBackIsACancel() {
        val result = states.test()
        presenter.navigationEvents.onNext("https://app/3ds/ko")
        result.assertValue(ThreeDSecureState.Error)

        val other = PublishSubject.create<ThreeDSecureState>()
        val cancelled = other.test()
        // Uses a fresh subject and interactor with an empty form and redirect URLs a and b; an
        // empty URL, which the test name calls Back, ends as Cancel.
        ThreeDSecurePresenter(ThreeDSecureInteractorImpl(ThreeDSecure("", "a", "b", false), other))
            .navigationEvents.onNext("")
        cancelled.assertValue(ThreeDSecureState.Cancel)
    }
}
