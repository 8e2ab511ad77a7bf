/*
 * Screen listing riders under a search field. Text changes, item clicks and page requests from the
 * results layout are forwarded to UserListPresenter, which calls back through the UserListView
 * methods here to fill, append, show or hide results and the loader. In onCreate, one user
 * component injects both this activity and its presenter, and only then does the presenter read
 * the launching intent's extras. An item's action opens the guest editor, the add button opens
 * guest creation, and a finished rider fetch moves on to the home screen through the coordinator.
 */
package fr.melvania.feature.business.userlist;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import fr.melvania.App;
import fr.melvania.R;
import fr.melvania.feature.business.createguest.CreateGuestActivity;
import fr.melvania.feature.business.editguest.EditGuestActivity;
import fr.melvania.feature.business.userlist.presentation.UserListModel;
import fr.melvania.feature.business.userlist.presentation.UserListPresenter;
import fr.melvania.feature.business.userlist.presentation.UserListView;
import fr.melvania.feature.business.userlist.view.LightAutoCompleteResultLayout;
import fr.melvania.presentation.common.base.presenter.factory.RequiresPresenter;
import fr.melvania.presentation.common.navigator.Navigator;
import fr.melvania.presentation.common.view.BaseLoggedActivity;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

@RequiresPresenter(UserListPresenter.class)
public class UserListActivity extends BaseLoggedActivity<UserListPresenter> implements UserListView {

    @BindView(R.id.loader) View loader;
    @BindView(R.id.auto_complete_result_layout) LightAutoCompleteResultLayout autoCompleteResultLayout;
    @BindView(R.id.search_edt) EditText searchEdt;
    @BindView(R.id.add_button) View addButton;

    /**
     * Assigned by UserListActivity_MembersInjector, so it stays package-private; it is used when
     * the presenter reports a finished rider fetch.
     */
    UserCoordinator coordinator;

    /**
     * Holds the result-layout subscriptions made in onResume. clear() in onPause unsubscribes them
     * but, unlike unsubscribe(), leaves the container usable for the next resume.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * UserListActivity_ViewBinding wires this to the add_button view; the annotation itself names
     * no id.
     */
    @OnClick
    public void onAddButtonClick() {
        final Navigator.NavigatorBuilder builder = new Navigator.NavigatorBuilder(this);
        builder.addScreen(CreateGuestActivity.class);
        builder.build().navigate();
    }

    /**
     * Annotated so the binding class can attach it to the back_button view; it only delegates to
     * the default back handling.
     */
    @OnClick
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final UserComponent component = ((App) getApplication()).getInjector$app_prodRelease().getUserComponent();
        component.injectUserListActivity(this);
        component.injectUserListPresenter(getPresenter());
        getPresenter().readArguments(getIntent().getExtras());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops all three result-layout subscriptions, so clicks and page requests are not handled
        // while paused and each resume starts from an empty set.
        subscriptions.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clicked item's string is passed unchanged to the presenter's loadRider.
        subscriptions.add(autoCompleteResultLayout.getOnClickItemSubject().subscribe(s -> getPresenter().loadRider(s)));
        subscriptions.add(autoCompleteResultLayout.getOnClickItemActionSubject().subscribe(s -> {
            final Navigator.NavigatorBuilder builder = new Navigator.NavigatorBuilder(UserListActivity.this);
            builder.addScreen(EditGuestActivity.class);
            // The clicked item's string reaches the edit screen under this fixed key, so the
            // receiving screen must read it with exactly the same string.
            builder.withStringExtra("fr.melvania.feature.business.guest.CreateGuestPresenter.GUEST_ID_KEY", s);
            builder.build().navigate();
        }));
        // The layout emits a page number when it wants more results, and that number is handed
        // straight to the presenter.
        subscriptions.add(autoCompleteResultLayout.getOnLoadMorePageSubject().subscribe(integer -> getPresenter().loadPage(integer)));
    }

    @OnTextChanged
    public void onSearchTextChanged(CharSequence sequence) {
        // Each text change forwards the whole current text, not just the changed part.
        getPresenter().onSearch(sequence.toString());
    }

    @Override
    public void setItemIsLoading(String nodeId, boolean isLoading) {
        this.autoCompleteResultLayout.setItemIsLoading(nodeId, isLoading);
    }

    @Override
    public void setEditEnabled(boolean isEnabled) {
        this.autoCompleteResultLayout.setEditEnabled(isEnabled);
    }

    @Override
    public void setRiderList(List<UserListModel> riderList) {
        this.autoCompleteResultLayout.setRiderList(riderList);
    }

    @Override
    public void setRiderListVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden list takes up no layout space.
        this.autoCompleteResultLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void appendRiderList(List<UserListModel> riderList) {
        this.autoCompleteResultLayout.appendResults(riderList);
    }

    @Override
    public void showTitle(@StringRes int titleStringId) {
        // The title is shown as the search field's hint text, not as a separate header.
        searchEdt.setHint(titleStringId);
    }

    @Override
    public void setLoading(boolean isloading) {
        loader.setVisibility(isloading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void notifyRiderFetchCompleted() {
        // Opens the home screen for a result, with this activity as the caller that will receive
        // it.
        this.coordinator.showHomeForResult(this);
    }
}
