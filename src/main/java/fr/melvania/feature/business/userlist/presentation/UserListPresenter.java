/*
 * Drives the company user list screen. readArguments must run before the view attaches so that
 * riderType and filtered are set; onViewAttached then sets the title and edit mode, starts the
 * search pipeline and loads page 1. Text from onSearch goes into searchSubject, which feeds the
 * autocomplete interactor, while loadPage reads the latest text from the same subject and drops
 * replies whose query is no longer current. loadRider fetches one rider and then that rider's user
 * state, showing a per-row spinner until it fails or completes.
 */
package fr.melvania.feature.business.userlist.presentation;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.identity.IdentityApi;
import fr.melvania.data.identity.IdentityRepositoryImpl;
import fr.melvania.data.identity.entity.response.RiderMapper;
import fr.melvania.domain.common.databus.DataBusFactory;
import fr.melvania.domain.common.interactor.AutoCompleteInteractor;
import fr.melvania.domain.common.interactor.Interactor;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.core.userstate.model.RiderState;
import fr.melvania.domain.identity.databus.LoggedRiderDataBus;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.identity.interactor.FetchRiderInteractor;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.feature.business.common.data.CompaniesApi;
import fr.melvania.feature.business.common.data.CompaniesRepositoryImpl;
import fr.melvania.feature.business.home.domain.CompanyUser;
import fr.melvania.feature.business.userlist.domain.GetBusinessUsersAutocompleteInteractor;
import fr.melvania.feature.business.userlist.domain.GetBusinessUsersPageInteractor;
import fr.melvania.presentation.common.base.presenter.Presenter;

import java.util.List;

import rx.subjects.BehaviorSubject;

public class UserListPresenter extends Presenter<UserListView> {

    /**
     * Bundle keys read by readArguments; whoever builds the bundle must use these same strings.
     */
    static final String RIDER_TYPE_KEY = "fr.melvania.feature.business.riderslist.BusinessGroupListPresenter.RIDER_TYPE_KEY";
    static final String FILTERED_KEY = "fr.melvania.feature.business.riderslist.BusinessGroupListPresenter.FILTERED_KEY";
    @Inject
	UserStateManager userStateManager;
    /**
     * Holds the latest search text; it starts empty, so getValue returns null until the first
     * onSearch.
     */
    private BehaviorSubject<String> searchSubject = BehaviorSubject.create();
    /**
     * True only for rider type 0; when set, the list is hidden while loading and shown again once
     * loading ends.
     */
    private boolean editable;
    private boolean filtered;
	private FetchRiderInteractor fetchRiderInteractor;
    private int riderType;

    /**
     * Builds a new repository and interactor on every call and reads the company id from the
     * logged rider bus, so a logged rider with a company must be present before the view attaches,
     * or the cast and getCompany call throw.
     */
    private void setupAutocomplete() {
        AutoCompleteInteractor<CompanyUser> interactor = new GetBusinessUsersAutocompleteInteractor(new CompaniesRepositoryImpl(
                RetrofitConnector.getInstance().createService(CompaniesApi.class),
                new RiderMapper()),
                ((Rider)DataBusFactory.getInstance(LoggedRiderDataBus.class).getValue()).getCompany().getId(),
                riderType,
                searchSubject,
                filtered ? new RiderState[]{RiderState.MEET_UP,RiderState.RIDE} : null,
                getIoScheduler(),
                getMainScheduler()
        );

        // Autocomplete results always replace the whole list, as page 1 does, and an error only
        // stops the spinner without telling the view anything else.
        addSubscription(
                interactor.search()
                        .map(users -> new UserListModelMapper().toModels(users, riderType))
                        .observeOn(getMainScheduler())
						.subscribe((riders) -> {
                            view.setRiderList(riders);
                            setLoading(false);
                        }, throwable -> setLoading(false)));
    }

    /**
     * The query is captured before the request so stale replies can be recognised, e.g.
     * loadPage(2) for "an" followed by a search for "ann" discards the page-2 reply because "an"
     * no longer equals the subject's value.
     */
    public void loadPage(int page) {
        setLoading(true);
        String query = searchSubject.getValue();

        Interactor<List<CompanyUser>> interactor = new GetBusinessUsersPageInteractor(
                new CompaniesRepositoryImpl(
                        RetrofitConnector.getInstance().createService(CompaniesApi.class),
                        new RiderMapper()),
                ((Rider)DataBusFactory.getInstance(LoggedRiderDataBus.class).getValue()).getCompany().getId(),
                riderType,
                query,
                page,
                filtered ? new RiderState[]{RiderState.MEET_UP,RiderState.RIDE} : null,
                getIoScheduler(),
                getMainScheduler()
        );

        addSubscription(interactor.buildObservable()
                .map(users -> new UserListModelMapper().toModels(users, riderType))
                .subscribe(models -> {
                    // TextUtils.equals treats two nulls as equal, so a page requested before any
                    // search still applies while no text has been entered.
                    if (!TextUtils.equals(query, searchSubject.getValue())) {
                        return;
                    }
                    // Page 1 replaces the list; any other page is appended to it.
                    if (page == 1) {
                        view.setRiderList(models);
                    } else {
                        view.appendRiderList(models);
                    }
                    setLoading(false);
                }, throwable -> {
                    // A stale failure is ignored so that it cannot clear the spinner of the
                    // request that is now current.
                    if (TextUtils.equals(query, searchSubject.getValue())) {
                        setLoading(false);
                    }
                }));
    }

    @Override
    public void onViewAttached(UserListView theView) {
        super.onViewAttached(theView);

        // Rider type 0 enables editing; readArguments has already folded every other value to 1.
        editable = riderType == 0;

        // The title depends only on rider type: 1 picks one string resource, and anything else (0
        // after readArguments) picks the other.
        if (riderType == 1) {
            theView.showTitle(2131820571);
        } else {
            theView.showTitle(2131820572);
        }

        theView.setEditEnabled(editable);

        // The search pipeline is set up before the first page loads, and both run again on every
        // attach because onViewDetached clears all subscriptions.
        setupAutocomplete();

        loadPage(1);
	}

	public void onSearch(String text){
        // The spinner and list hiding are applied directly here; the subject then triggers a new
        // autocomplete fetch whose result or error turns loading off through setLoading.
        view.setLoading(true);
        if (editable) {
            view.setRiderListVisible(false);
        }
		searchSubject.onNext(text);
	}

    void setLoading(boolean loading) {
        view.setLoading(loading);

        // In edit mode the list is shown only while not loading, e.g. setLoading(true) hides it
        // and setLoading(false) shows it again.
        if (editable) {
            view.setRiderListVisible(!loading);
        }
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        // Clearing subscriptions stops pending searches and page loads from reaching the detached
        // view; the rider fetch is disposed separately through its interactor.
        clearSubscriptions();
        disposeInteractor(fetchRiderInteractor);
    }

    public void loadRider(@NonNull String itemId) {

        // Marks the row as loading first, so its action button hides and its spinner shows while
        // the fetch runs.
        view.setItemIsLoading(itemId, true);

        fetchRiderInteractor = new FetchRiderInteractor(new IdentityRepositoryImpl(
                RetrofitConnector.getInstance().createService(IdentityApi.class),
                new RiderMapper()),
                DataBusFactory.getInstance(RiderFetchedDataBus.class),
                getIoScheduler(),
                getMainScheduler());

        fetchRiderInteractor.setRiderId(itemId);

        // The fetched rider is chained into a user state fetch keyed by its API node id. The state
        // values are ignored here; only failure and completion matter, and both callbacks check
        // view for null before using it.
        fetchRiderInteractor.buildObservable()
                .flatMap(rider -> userStateManager.fetchUserState(rider.getApiNodeId()))
                .subscribe(userState -> {},
                        // reset the spinner on failure
                        (throwable) -> {
                            if (view != null) {
                                view.setItemIsLoading(itemId, false);
                            }},
                        // on complete
                        () -> {
                            if (view != null) {
                                view.notifyRiderFetchCompleted();
                            }
                        });
    }

    public void readArguments(Bundle bundle) {
        // any rider type other than 0 is treated as 1
        riderType = bundle.getInt(RIDER_TYPE_KEY, 0) == 0 ? 0 : 1;
        // Filtering defaults to off; when on, both interactors request only users in the MEET_UP
        // and RIDE states.
        filtered = bundle.getBoolean(FILTERED_KEY, false);
    }
}
