/*
 * Turns profile-screen events into screen tracking, page changes and disconnection.
 * `ProfilePresenter` implements both `In` and `Out`, so each output is derived from its own input
 * subjects. Tab indexes are echoed back as page selections and tracked as analytics screens. Edit
 * clicks are republished as disconnect requests. A disconnect confirmation clears the session and
 * emits the sign-up flag. The user's B2B status controls whether only the personal page is shown.
 */
package fr.melvania.presentation.user.profile

import android.app.Activity
import android.content.Intent

import com.torvelix.pratik.analytics.Analytics
import com.torvelix.pratik.rx.replaceWithLatestFromSingle
import com.torvelix.swipr.SwiprActivityPresenter

import fr.melvania.AppInjector
import fr.melvania.domain.common.databus.DataBusFactory
import fr.melvania.domain.identity.model.isB2B
import fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.feature.migration_freenow.login.domain.SignUpEnabledInteractor
import fr.melvania.presentation.identity.view.CountryPickerActivity
import fr.melvania.presentation.identity.view.UpdatePhoneActivity

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Profile activity presenter
 *
 * @param injector The injector
 * @param userInteractor User interactor
 * @param updatePersonalProfileInteractor updatePersonalProfileInteractor
 * @param signUpEnabledInteractor interactor determining if SignUp is enabled
 * @param screenTracker screen tracker
 */
class ProfilePresenter(private val injector: AppInjector, private val userInteractor: UserInteractor,
                       private val updatePersonalProfileInteractor: UpdatePersonalProfileInteractor,
                       private val signUpEnabledInteractor: SignUpEnabledInteractor,
                       private val screenTracker: Analytics) :
    SwiprActivityPresenter(), In, Out {

    /**
     * A `PublishSubject` delivers only to the subscribers present at the time, so a tab index sent
     * before the activity binds is not replayed.
     */
    override val tabSelections: Subject<Int> = PublishSubject.create()

    override val editClicks: Subject<Unit> = PublishSubject.create()

    /**
     * Same stream as `editClicks`, so each edit click becomes one disconnect request.
     */
    override val disconnectRequests: Observable<Unit> = editClicks

    override val disconnectConfirms: Subject<Unit> = PublishSubject.create()

    override val pageSelections: Observable<Int> = tabSelections

    /**
     * Emits again whenever the observed user changes; true for B2B users.
     */
    override val showOnlyPersonalProfile: Observable<Boolean> =
        userInteractor.observeUser().map { it.isB2B() }

    /**
     * Each confirmation is replaced through `replaceWithLatestFromSingle` with the value from
     * `isSignUpEnabled()`. If that Single fails, true is used. The session is cleared once for
     * each emission, and only while something subscribes to this stream.
     */
    override val migrationRequired: Observable<Boolean> = disconnectConfirms
        .replaceWithLatestFromSingle(signUpEnabledInteractor.isSignUpEnabled()
            .onErrorReturnItem(true))
        .doOnNext {
            clearSession()
        }

    /**
     * This tracking subscription is kept in the presenter's own disposables, so it does not depend
     * on the activity's bindings.
     */
    init {
        tabSelections
            .doOnNext {
                // Index 0 is tracked as the personal screen; any other index, such as 1, is
                // tracked as the professional screen.
                when (it) {
                    0 -> screenTracker.trackScreen(PersonalProfile)
                    else -> screenTracker.trackScreen(ProfessionalProfile)
                }
            }
            .subscribe()
            .addTo(disposables)
    }

    /**
     * Clears the current user session.
     */
    private fun clearSession() {
        // Data buses are reset first, then the user is logged out, and finally the user component
        // is dropped from the injector.
        DataBusFactory.resetAll()
        userInteractor.logout()
        injector.releaseUserComponent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The phone country is updated only for a successful result to the phone request code that
        // carries data. A missing country extra leaves the profile unchanged.
        if (Activity.RESULT_OK == resultCode
            && UpdatePhoneActivity.PROFILE_PHONE_REQUEST_CODE == requestCode && data != null) {
            data.extras?.getString(CountryPickerActivity.INTENTCOUNTRYCHANGED)
                ?.let { updatePersonalProfileInteractor.setPhoneIsoCode(it) }
        }
    }

    /**
     * The analytics screen name sent when tab 0 is selected.
     */
    private object PersonalProfile : Analytics.Screen("Personal Profile")

    /**
     * The analytics screen name sent for every tab index other than 0.
     */
    private object ProfessionalProfile : Analytics.Screen("Professional Profile")
}
