/*
 * Business home screen with buttons to order a ride for oneself, a guest or a collaborator, and to
 * list guests' or collaborators' ongoing rides, whose counts come from BusinessHomePresenter. The
 * guest and collaborator buttons open UserListActivity with a rider type extra, plus a filter flag
 * for ongoing rides. Ordering for oneself asks the presenter to load the rider, then hands over to
 * UserCoordinator. The coordinator and the presenter's dependencies are injected in onCreate.
 */
package fr.melvania.feature.business.home;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelix.translations.Contexts;
import com.torvelix.translations.Localized;

import fr.melvania.App;
import fr.melvania.R;
import fr.melvania.feature.business.home.presentation.BusinessHomePresenter;
import fr.melvania.feature.business.home.presentation.BusinessHomeView;
import fr.melvania.feature.business.userlist.UserListActivity;
import fr.melvania.presentation.common.base.presenter.factory.RequiresPresenter;
import fr.melvania.presentation.common.base.view.BaseActivity;
import fr.melvania.presentation.common.navigator.Navigator;
import fr.melvania.presentation.common.utils.DecimalFormats;
import fr.melvania.presentation.common.view.custom.LoadingArrowButton;
import fr.melvania.presentation.user.UserCoordinator;

import java.util.HashMap;

@RequiresPresenter(BusinessHomePresenter.class)
public class BusinessHomeActivity extends BaseActivity<BusinessHomePresenter> implements BusinessHomeView{

    @BindView(R.id.orderForMySelfBtn) LoadingArrowButton orderForMySelfBtn;
    @BindView(R.id.orderForGuestBtn) LoadingArrowButton orderForGuestBtn;
    @BindView(R.id.orderForCollaboratorBtn) LoadingArrowButton orderForCollaboratorBtn;
    @BindView(R.id.onGoingGuestsRides) LoadingArrowButton onGoingGuestsRides;
    @BindView(R.id.onGoingCollaboratorsRides) LoadingArrowButton onGoingCollaboratorsRides;

    /**
     * Injected in onCreate through the user component and null before that. It is read only in
     * onRiderFetchCompleted.
     */
    UserCoordinator userCoordinator;

    @Override
    public void showErrorState(boolean error) {
        orderForMySelfBtn.applyState(error ? LoadingArrowButton.State.IDLE : LoadingArrowButton.State.PROGRESS);
    }

    /**
     * Each count is formatted and passed as the "count" placeholder of a plural string, whose form
     * is chosen by the raw number. Example: guestCount 3 selects the plural form for 3 and fills
     * "count" with the formatted 3.
     */
    @Override
    public void showRideCounts(int guestCount, int employeeCount) {
        final HashMap<String, String> guestMap = new HashMap<>();
        guestMap.put("count", DecimalFormats.formatInteger(guestCount));
        onGoingGuestsRides.setText(Contexts.resolveString(this, new Localized.Plural(2131689473, guestCount, guestMap, null)));

        final HashMap<String, String> employeeMap = new HashMap<>();
        employeeMap.put("count", DecimalFormats.formatInteger(employeeCount));
        onGoingCollaboratorsRides.setText(Contexts.resolveString(this, new Localized.Plural(2131689472, employeeCount, employeeMap, null)));
    }

    @Override
    public void setLoading(boolean loading) {
        onGoingGuestsRides.applyState(loading ? LoadingArrowButton.State.IDLE : LoadingArrowButton.State.PROGRESS);
        onGoingCollaboratorsRides.applyState(loading ? LoadingArrowButton.State.IDLE : LoadingArrowButton.State.PROGRESS);
    }

    /**
     * Not visible means disabled: the button stays on screen in its DISABLED state, and visible
     * resets it to IDLE.
     */
    @Override
    public void setEmployeesVisible(boolean visible) {
        onGoingCollaboratorsRides.applyState(visible ? LoadingArrowButton.State.IDLE : LoadingArrowButton.State.DISABLED);
    }

    @Override
    public void setGuestsVisible(boolean visible) {
        onGoingGuestsRides.applyState(visible ? LoadingArrowButton.State.IDLE : LoadingArrowButton.State.DISABLED);
    }

    @Override
    protected int getLayoutResId() {
        return 2131492895;
    }

    /**
     * Both the activity and its presenter get their fields from the same user component, and the
     * activity's userCoordinator is set here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((App) getApplication()).getInjector$app_prodRelease().getUserComponent().injectBusinessHomeActivity(this);
        ((App) getApplication()).getInjector$app_prodRelease().getUserComponent().injectBusinessHomePresenter(getPresenter());
    }

    /**
     * Same rider type as onOrderForCollaboratorClick (1), with the filter flag set to true.
     */
    @OnClick(R.id.onGoingCollaboratorsRides)
    public void onOngoingCollaboratorClick() {
        Navigator.NavigatorBuilder builder = new Navigator.NavigatorBuilder(BusinessHomeActivity.this);
        builder.addScreen(UserListActivity.class);
        builder.withIntExtra("fr.melvania.feature.business.riderslist.BusinessGroupListPresenter.RIDER_TYPE_KEY", 1);
        builder.withBooleanExtra("fr.melvania.feature.business.riderslist.BusinessGroupListPresenter.FILTERED_KEY", true);
        builder.build().navigate();
    }

    /**
     * Same rider type as onOrderForGuestClick (0), with the filter flag set to true.
     */
    @OnClick(R.id.onGoingGuestsRides)
    public void onOngoingGuestClick() {
        Navigator.NavigatorBuilder builder = new Navigator.NavigatorBuilder(BusinessHomeActivity.this);
        builder.addScreen(UserListActivity.class);
        builder.withIntExtra("fr.melvania.feature.business.riderslist.BusinessGroupListPresenter.RIDER_TYPE_KEY", 0);
        builder.withBooleanExtra("fr.melvania.feature.business.riderslist.BusinessGroupListPresenter.FILTERED_KEY", true);
        builder.build().navigate();
    }

    /**
     * No filter extra is added, so the list screen receives only the rider type.
     */
    @OnClick(R.id.orderForCollaboratorBtn)
    public void onOrderForCollaboratorClick() {
        Navigator.NavigatorBuilder builder = new Navigator.NavigatorBuilder(BusinessHomeActivity.this);
        builder.addScreen(UserListActivity.class);
        builder.withIntExtra("fr.melvania.feature.business.riderslist.BusinessGroupListPresenter.RIDER_TYPE_KEY", 1);
        builder.build().navigate();
    }

    @OnClick(R.id.orderForGuestBtn)
    public void onOrderForGuestClick() {
        Navigator.NavigatorBuilder builder = new Navigator.NavigatorBuilder(BusinessHomeActivity.this);
        builder.addScreen(UserListActivity.class);
        builder.withIntExtra("fr.melvania.feature.business.riderslist.BusinessGroupListPresenter.RIDER_TYPE_KEY", 0);
        builder.build().navigate();
    }

    /**
     * Starts the rider fetch only. Navigation happens later, in onRiderFetchCompleted.
     */
    @OnClick(R.id.orderForMySelfBtn)
    public void onOrderForMyselfClick() {
        getPresenter().loadRider();
    }

    /**
     * View callback for a finished rider fetch. It hands control to the coordinator, which opens
     * the user home for a result.
     */
    @Override
    public void onRiderFetchCompleted() {
        userCoordinator.showHomeForResult(BusinessHomeActivity.this);
    }
}
