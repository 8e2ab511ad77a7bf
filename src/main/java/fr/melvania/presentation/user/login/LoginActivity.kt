/*
 * Runs the login flow in one activity, which swaps screens inside a single container and sends
 * sign-up and password reset to separate activities. The presenter's outputs drive the screens:
 * each login status carries a current step, which bindDisposables maps to a screen, a launched
 * activity, the home map or finishing. API errors map to dialogs. Activity results, back presses
 * and the toolbar home button go back to the presenter as inputs. The login component is injected
 * in setUpViews and released only when the activity is finishing.
 */
package fr.melvania.presentation.user.login

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.torvelix.pratik.view.bindView
import com.torvelix.swipr.SwiprActivity
import fr.melvania.App
import fr.melvania.AppInjector
import fr.melvania.R
import fr.melvania.domain.login.LoginErrorInteractor
import fr.melvania.domain.login.LoginInteractor
import fr.melvania.feature.developersettings.ApplicationSettingsLauncher
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeComponent
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.navigator.Navigator
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingComponent
import fr.melvania.presentation.user.login.home.LoginHomeComponent
import fr.melvania.presentation.user.login.signin.SignInComponent
import fr.melvania.presentation.user.resetpassword.ResetPasswordActivity
import fr.melvania.presentation.user.signup.SignUpActivity
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * In and Out are the presenter's input and output types, and LoginComponent's module binds both to
 * LoginPresenter.
 */
class LoginActivity : SwiprActivity<LoginPresenter, In, Out>() {

    /**
     * This is the thread that loginSucceeded and loginStatuses are observed on before their
     * handlers touch views.
     */
    lateinit var scheduler: Scheduler

    /**
     * Each builder is reused every time its screen is shown: a new Module bound to loginContainer
     * is set, then a fresh component is built from it.
     */
    lateinit var loginHomeBuilder: LoginHomeComponent.Builder
    lateinit var migrationLoginHomeBuilder: MigrationLoginHomeComponent.Builder
    lateinit var signInHomeBuilder: SignInComponent.Builder
    lateinit var facebookLinkingBuilder: FacebookLinkingComponent.Builder

    lateinit var appInjector: AppInjector

    private lateinit var actionBarHelper: ActionBarHelper

    lateinit var applicationSettingsLauncher: ApplicationSettingsLauncher

    /**
     * Every screen built here attaches its view holder to this container, and loginSucceeded
     * empties it.
     */
    private val loginContainer: ViewGroup by bindView(R.id.login_container)

    private val actionBar: Toolbar by bindView(R.id.actionbar)

    // Action functions
    private fun goToApplicationSettings() {
        applicationSettingsLauncher.launch(this)
    }

    private fun goToHomeMap() {
        appInjector.getUserComponent().getUserCoordinator().showHome(this, clearTask = true)
    }

    // region Launch UI settings

    private fun showFacebookLinkingHome() {
        // Unlike the two login homes, the linking and sign-in screens make the toolbar visible
        // with a title, so the back arrow set up in setUpListeners can be used.
        title = getString(R.string.login_facebook_linking_title)
        actionBar.visibility = View.VISIBLE

        facebookLinkingBuilder.module(FacebookLinkingComponent.Module(loginContainer))

        facebookLinkingBuilder.build()
                .viewHolder
                .attachToRoot(loginContainer)
    }

    private fun showLoginHome() {
        actionBar.visibility = View.GONE

        loginHomeBuilder.module(LoginHomeComponent.Module(loginContainer))

        loginHomeBuilder.build()
                .viewHolder
                .attachToRoot(loginContainer)
    }

    private fun showMigrationLoginHome() {
        actionBar.visibility = View.GONE

        // The callback sends the sign-in step, as the login home's Log in link does; the step
        // handler clears the migration view and shows sign-in.
        migrationLoginHomeBuilder.module(MigrationLoginHomeComponent.Module(loginContainer, {
            presenter.loginInteractor.loginSteps.onNext(LoginInteractor.LoginStep.LoginSignIn)
        }))

        migrationLoginHomeBuilder.build()
                .getViewHolder()
                .attachToRoot(loginContainer)
    }

    private fun startResetPassword(email: String?) {
        Navigator.NavigatorBuilder(this)
                .apply {
                    addScreen(ResetPasswordActivity::class.java)
                    // Request code 34569 is one of the codes that onActivityResult treats as the
                    // end of login, whatever the reset screen returns; email may be null.
                    withRequestCode(34569)
                    withStringExtra("MAIL_PARAMETER_KEY", email)
                }
                .build()
                .navigate()
    }

    /**
     * autoSignIn goes straight into SignInComponent.Module; the step handler reads it from
     * MIGRATION_EXTRA_KEY, so it defaults to false.
     */
    private fun showSignInHome(autoSignIn: Boolean) {
        title = getString(R.string.signin_title)
        actionBar.visibility = View.VISIBLE

        with(signInHomeBuilder) {
            setModule(SignInComponent.Module(loginContainer, autoSignIn))

            build()
                    .viewHolder
                    .attachToRoot(loginContainer)
        }
    }

    private fun startSignUp(email: String, password: String, firstName: String, lastName: String, facebookToken: String?) {
        Navigator.NavigatorBuilder(this)
                .apply {
                    addScreen(SignUpActivity::class.java)
                    // 34568 also ends login in onActivityResult once sign-up returns; of the five
                    // extras, only facebookToken may be null.
                    withRequestCode(34568)
                    withStringExtra("MAIL_PARAMETER_KEY", email)
                    withStringExtra("PASSWORD_PARAMETER_KEY", password)
                    withStringExtra("FIRSTNAME_PARAMETER_KEY", firstName)
                    withStringExtra("LASTNAME_PARAMETER_KEY", lastName)
                    withStringExtra("FACEBOOK_PARAMETER_KEY", facebookToken)
                }
                .build()
                .navigate()
    }

    /**
     * Each error dialog below gets its own metrics key and fragment tag before it is shown through
     * the activity's framework fragmentManager.
     */
    private fun showLoginFormErrorDialog() {
        LoginDialogs.createLoginErrorDialog().run {
            setMetrics("login.login.err.popup.credentials")
            show(this@LoginActivity.fragmentManager, "BadEmailDialogError")
        }
    }

    private fun showConnectionErrorDialog() {
        LoginDialogs.createConnectionErrorDialog().run {
            setMetrics("login._.err.popup.network")
            show(this@LoginActivity.fragmentManager, "connectionDialogError")
        }
    }

    private fun showDeviceRefusedDialog() {
        LoginDialogs.createPasswordResetDialog(this, "help@support.example").run {
            setMetrics("login._.err.popup.device_refused")
            show(this@LoginActivity.fragmentManager, "showDeviceRefusedErrorDialog")
        }
    }

    /**
     * This reuses the connection error dialog with a different metrics key and tag, and it is
     * shown from setUpListeners when DISCONNECTED_EXTRA_KEY is set.
     */
    private fun showDisconnectedDialog() {
        LoginDialogs.createConnectionErrorDialog().run {
            setMetrics("login._.err.popup.disconnected")
            show(this@LoginActivity.fragmentManager, "DisconnectedDialog")
        }
    }

    private fun showFacebookMigrationDialog() {
        DialogsHelper.createStringResDialog(R.string.error__facebook_login__migration_popup_title).run {
            setMetrics("signin.facebook.migration.error")
            show(this@LoginActivity.fragmentManager, "showFacebookMigrationError")
        }
    }

    private fun showServerErrorDialog() {
        // This is the catch-all for API errors that have no dedicated dialog; the info dialog is
        // created with null.
        DialogsHelper.createInfoDialog(null).run {
            setMetrics("login._.err.popup.server")
            show(this@LoginActivity.fragmentManager, "showServerErrorDialog")
        }
    }

    // endregion

    // region Override callbacks

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The raw result is forwarded before super, so the presenter sees every result, including
        // request codes this activity otherwise ignores.
        inputs.activityResult().onNext(Triple(requestCode, resultCode, data))

        super.onActivityResult(requestCode, resultCode, data)

        // Returning with request code 34568, 34569 or 34570 sends loginCompleted whatever the
        // resultCode or data.
        when (requestCode) {
            34568,
            34569,
            34570 -> {
                inputs.loginCompleted().onNext(Unit)
            }
        }
    }

    override fun onBackPressed() {
        // super is not called, so back never finishes the activity directly; what happens next
        // depends on how the presenter reacts to loginCompleted.
        inputs.loginCompleted().onNext(Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false during a configuration change, so the login component survives
        // recreation and is released only when the activity really ends.
        if (isFinishing) {
            (application as App).injector.releaseLoginComponent()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home arrow takes the same path as the back key, while any other item
            // goes to actionBarHelper first and then to the framework.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)
        }
    }

    override fun bindDisposables(disposables: CompositeDisposable) {

        // ------------------------------
        // OUTPUTS
        // ------------------------------

        // -- Actions ---

        outputs.loginSucceeded
                .observeOn(scheduler)
                .subscribe { loginContainer.removeAllViews() }.addTo(disposables)

        // Steps that carry data (sign-up, password reset) are matched by type and then cast to
        // read their fields, and the remaining steps are matched by equality.
        outputs.loginStatuses
                .observeOn(scheduler)
                .subscribe { loginStatus ->
                    when (loginStatus.currentLoginStep){
                        is LoginInteractor.LoginStep.LoginSignUp -> {
                            (loginStatus.currentLoginStep as LoginInteractor.LoginStep.LoginSignUp).also {
                                startSignUp(it.email, it.password, it.firstName, it.lastName, it.facebookToken)
                            }
                        }
                        is LoginInteractor.LoginStep.LoginPasswordReset -> {
                            (loginStatus.currentLoginStep as LoginInteractor.LoginStep.LoginPasswordReset).also {
                                startResetPassword(it.email)
                            }
                        }
                        LoginInteractor.LoginStep.FacebookLinking -> {
                            showFacebookLinkingHome()
                        }
                        LoginInteractor.LoginStep.LoginSignIn -> {
                            // True from the migration login home; SignInComponent.Module gets this flag.
                            showSignInHome(intent.getBooleanExtra("MIGRATION_EXTRA_KEY", false))
                        }
                        LoginInteractor.LoginStep.EnvManager -> {
                            goToApplicationSettings()
                        }
                        LoginInteractor.LoginStep.HomeMap -> {
                            goToHomeMap()
                        }
                        // EmptyStep closes the login activity outright instead of showing a
                        // screen.
                        LoginInteractor.LoginStep.EmptyStep -> {
                            finish()
                        }
                        else -> {
                            // Any step not listed above falls back to the login home screen (the migration one when opened for migration).
                            if (intent.getBooleanExtra("MIGRATION_EXTRA_KEY", false)) showMigrationLoginHome() else showLoginHome()
                        }
                    }
                }.addTo(disposables)

        // --- Errors ---

        outputs.apiErrors
                .subscribe { error ->
                    when (error) {
                        // Four errors have dedicated dialogs, and any other ApiError falls through
                        // to the generic server dialog.
                        LoginErrorInteractor.ApiError.LoginFormError -> showLoginFormErrorDialog()
                        LoginErrorInteractor.ApiError.ConnectionError -> showConnectionErrorDialog()
                        LoginErrorInteractor.ApiError.DeviceRefused -> showDeviceRefusedDialog()
                        LoginErrorInteractor.ApiError.FacebookErrorMigration -> showFacebookMigrationDialog()
                        else -> showServerErrorDialog()
                    }
                }.addTo(disposables)

    }

    override fun setUpViews() {

        (application as App).injector.getLoginComponent().inject(this)
    }

    override fun setUpListeners() {
        // The layout must be set before the first show call, because the container and the toolbar
        // both come from it.
        setContentView(R.layout.screen_login)

        // The same extra picks the initial home here, the fallback home for unlisted steps and the
        // autoSignIn flag for sign-in.
        if (intent.getBooleanExtra("MIGRATION_EXTRA_KEY", false)) {
            showMigrationLoginHome()
        } else {
            showLoginHome()
        }

        // Setup the action bar callbacks
        actionBarHelper = ActionBarHelper(this,
                { supportActionBar }
                , {
            finish()
        }).apply {
            showBackButton()
            enableHomeUp()
        }

        // extras is null when the activity is started without any, and in that case no dialog is
        // shown.
        intent.extras?.let {
            if (it.getBoolean("DISCONNECTED_EXTRA_KEY", false)) {
                // Launch one dialog
                showDisconnectedDialog()
            }
        }
    }

    // endregion
}
