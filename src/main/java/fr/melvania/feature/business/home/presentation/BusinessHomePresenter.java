/*
 * Drives the business home screen. When a view attaches, it builds a CountRidesInteractor for the
 * logged rider's company and shows the guest and employee counts each time the interactor emits.
 * On detach it stops that polling and releases the interactors. loadRider fetches the current
 * rider by the cached credential id, then fetches the user state for that rider's API node, and
 * reports either an error state or completion to the view.
 */
package fr.melvania.feature.business.home.presentation;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.data.identity.IdentityApi;
import fr.melvania.data.identity.IdentityRepositoryImpl;
import fr.melvania.data.identity.entity.response.RiderMapper;
import fr.melvania.domain.common.databus.DataBusFactory;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.identity.databus.LoggedRiderDataBus;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.identity.interactor.FetchRiderInteractor;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.feature.business.common.data.CompaniesApi;
import fr.melvania.feature.business.common.data.CompaniesRepositoryImpl;
import fr.melvania.feature.business.home.domain.CompanyRideCounts;
import fr.melvania.feature.business.home.domain.CountRidesInteractor;
import fr.melvania.presentation.common.base.presenter.Presenter;
import fr.melvania.presentation.common.observer.BindingObserver;

import rx.Subscription;

public class BusinessHomePresenter extends Presenter<BusinessHomeView> {

    private CountRidesInteractor countRidesInteractor;
    private fr.melvania.domain.identity.interactor.FetchRiderInteractor fetchRiderInteractor;
    private Subscription subscription;
    /**
     * Package-private so BusinessHomePresenter_MembersInjector can assign it. loadRider
     * dereferences it inside flatMap, so it must be set before a rider arrives.
     */
    UserStateManager userStateManager;

    private void observeRideCounts() {
        view.setLoading(false);
        // The company id comes from the current value of LoggedRiderDataBus cast to Rider, so a
        // logged rider with a company must already be published there when the view attaches. The
        // IO scheduler is passed first and the main scheduler second.
        countRidesInteractor = new CountRidesInteractor(
                new CompaniesRepositoryImpl(RetrofitConnector.getInstance().createService(CompaniesApi.class), new RiderMapper()),
                ((Rider) DataBusFactory.getInstance(LoggedRiderDataBus.class).getValue()).getCompany().getId(),
                getIoScheduler(),
                getMainScheduler()
        );
        // Kept so onViewDetached can unsubscribe. The interactor filters out failed fetches, so
        // onNext receives a non-null counts object.
        subscription = countRidesInteractor.observeCounts()
                .observeOn(getMainScheduler())
        .subscribe(new BindingObserver<CompanyRideCounts>() {
                    @Override
                    public void onNext(final CompanyRideCounts counts) {
                        // A count of zero hides its section. For example, guests 3 and employees 0
                        // shows only the guest part, while both values still go to showRideCounts.
                        view.setGuestsVisible(counts.getGuests() > 0);
                        view.setEmployeesVisible(counts.getEmployees() > 0);
                        view.showRideCounts(counts.getGuests(), counts.getEmployees());
                    }
                });
    }

    public void loadRider() {
        view.showErrorState(false);
        FetchRiderInteractor fetchRiderInteractor = new fr.melvania.domain.identity.interactor.FetchRiderInteractor(
                new IdentityRepositoryImpl(
                        RetrofitConnector.getInstance().createService(IdentityApi.class),
                        new RiderMapper()
                ),
                DataBusFactory.getInstance(RiderFetchedDataBus.class),
                getIoScheduler(),
                getMainScheduler()
        );
        // Stored in the field so onViewDetached can dispose it.
        this.fetchRiderInteractor = fetchRiderInteractor;
        fetchRiderInteractor.setRiderId(AuthCache.getInstance().getCredentials().getId());
        // Success values are ignored. The view hears only of failure, through
        // showErrorState(true), or of completion, through onRiderFetchCompleted, and both are
        // skipped if the view has detached in the meantime.
        fetchRiderInteractor.buildObservable()
                .flatMap(rider -> userStateManager.fetchUserState(rider.getApiNodeId()))
                .subscribe(
                        o -> {
                        },
                        (throwable) -> {
                            if (view != null) {
                                view.showErrorState(true);
                            }
                        },
                        () -> {
                            if (view != null) {
                                view.onRiderFetchCompleted();
                            }
                        }
                );
    }

    @Override
    public void onViewAttached(BusinessHomeView view) {
        super.onViewAttached(view);
        // Counting starts on each attach, which creates a fresh interactor and subscription every
        // time.
        observeRideCounts();
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        // destroy keeps the interactor from re-arming its timer, and unsubscribing ends delivery
        // to the view. Both rely on observeRideCounts having run on attach.
        this.countRidesInteractor.destroy();
        subscription.unsubscribe();
        disposeInteractor(fetchRiderInteractor);
    }
}
