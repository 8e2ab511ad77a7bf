/*
 * Backs the login home screen. envManagerCheck events are filtered by the application settings
 * launcher and relayed to loginSignal. The environment name is read once, when the object is
 * built.
 */
package fr.melvania.domain.login

import com.torvelix.pratik.rx.relay
import fr.melvania.domain.common.utils.Environment
import fr.melvania.feature.developersettings.ApplicationSettingsLauncher
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class LoginHomeInteractorImpl(
    applicationSettingsLauncher: ApplicationSettingsLauncher,
    environment: Environment
) : LoginHomeInteractor {

    override val envManagerCheck = PublishSubject.create<Unit>()

    override val loginSignal = PublishSubject.create<Unit>()

    /**
     * This flag is read once here, while the filter below calls isEnabled on every event, so the
     * two can differ if the launcher's state changes.
     */
    override val isApplicationSettingsEnabled = applicationSettingsLauncher.isEnabled()

    override val environmentName = environment.name

    private val subscription: Disposable?

    init {
        subscription = envManagerCheck
            .filter { applicationSettingsLauncher.isEnabled() }
            .relay(loginSignal)
    }

    override fun clear() {
        subscription?.dispose()
    }
}
