/*
 * Creates the view model and presenter while the activity object is constructed and destroys the
 * presenter in onDestroy. Rx subscriptions are held only between resume and pause. viewModel is
 * declared first, so it already exists when the presenter factory receives it.
 */
package fr.melvania.presentation.common.vmvp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import fr.melvania.presentation.user.splash.SplashScreenActivity;

import rx.subscriptions.CompositeSubscription;

/**
 * Activity base class which handles view model and presenter construction / destruction
 */
public class BaseActivity<P extends Presenter, VM extends ViewModel> extends AppCompatActivity {
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @NonNull
    protected final VM viewModel = (VM) new ViewModel.Factory<VM>().create(this);

    @NonNull
    protected final P presenter = new Presenter.Factory<P>().create(this, viewModel);

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Until the splash screen sets its static flag, this activity opens the splash screen and
        // finishes. finish() does not return early, so subclass onCreate code still runs after
        // this.
        if (!SplashScreenActivity.firstLaunch) {
            final Intent intent = new Intent(this, SplashScreenActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // clear() unsubscribes what bindSubscriptions added but keeps the composite usable for the
        // next onResume.
        subscriptions.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bindSubscriptions(subscriptions);
    }

    protected void bindSubscriptions(CompositeSubscription subscriptions) {}
}
