/*
 * Watches the shared auth token while an activity is in the foreground. When the token turns
 * empty, it clears every data bus and opens the login screen as a fresh task flagged as a
 * disconnection. Subscribing in onResume and unsubscribing in onPause limit the watch to the
 * resumed period.
 */
package fr.melvania.presentation.common.view;

import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.domain.common.databus.DataBusFactory;
import fr.melvania.domain.common.utils.StringUtils;
import fr.melvania.presentation.common.base.presenter.Presenter;
import fr.melvania.presentation.common.base.view.BaseActivity;
import fr.melvania.presentation.common.navigator.Navigator;
import fr.melvania.presentation.user.login.LoginActivity;

import rx.Subscription;

public abstract class BaseLoggedActivity<P extends Presenter> extends BaseActivity<P> {

    private Subscription subscription;

    @Override
    protected void onPause() {
        super.onPause();
        // Drops the token subscription made in onResume, so an activity in the background never
        // triggers the redirect.
        subscription.unsubscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // sends the user back to the login screen once the token becomes empty
        subscription = AuthCache
                .getInstance()
                .getTokenObservable()
                .filter(StringUtils::isEmpty)
                .subscribe(s -> redirectToLogin());
    }

    public void redirectToLogin() {
        DataBusFactory.resetAll();
        Navigator.NavigatorBuilder navigatorBuilder = new Navigator.NavigatorBuilder(this);
        navigatorBuilder.addScreen(LoginActivity.class);
        // The login screen receives this boolean extra set to true, marking the arrival as a
        // disconnection rather than a normal launch.
        navigatorBuilder.withBooleanExtra("DISCONNECTED_EXTRA_KEY", true);
        navigatorBuilder.withClearTaskMode(1);
        navigatorBuilder
                .build()
                .navigate();
    }
}
