/*
 * Loads one page of company users for a search query and an optional rider-state filter, as a
 * one-shot use case run through the base Interactor on the given schedulers. Every input is
 * captured at construction, so each page request builds a new instance. buildUseCaseObservable
 * only converts the filter states to key strings and delegates to the repository.
 */
package fr.melvania.feature.business.userlist.domain;

import fr.melvania.domain.common.interactor.Interactor;
import fr.melvania.domain.core.userstate.model.RiderState;
import fr.melvania.feature.business.common.domain.CompaniesRepository;
import fr.melvania.feature.business.home.domain.CompanyUser;

import java.util.List;

import rx.Observable;
import rx.Scheduler;

public class GetBusinessUsersPageInteractor extends Interactor<List<CompanyUser>> {

    private final CompaniesRepository repository;
    private final String companyId;
    private final int riderType;
    private String query;
    private int page;
    private RiderState[] filterStates;

    public GetBusinessUsersPageInteractor(CompaniesRepository repository,
                                          String companyId,
                                          int riderType,
                                          String query,
                                          int page,
                                          RiderState[] filterStates,
                                          Scheduler subscribeScheduler,
                                          Scheduler observeScheduler) {

        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
        this.companyId = companyId;
        this.riderType = riderType;
        this.query = query;
        this.page = page;
        this.filterStates = filterStates;
    }

    @Override
    protected Observable<List<CompanyUser>> buildUseCaseObservable() {

        // Unlike the autocomplete interactor, the page number comes from the caller rather than
        // being fixed at 1; a null filter is forwarded as null.
        if (filterStates == null) {
            return repository.getCompanyUsers(companyId, riderType, page, query, null);
        } else {
            // Same conversion as the autocomplete path: one key per state, kept in array order.
            String[] states = new String[filterStates.length];
            for (int i = 0; i < filterStates.length; i++) {
                states[i] = filterStates[i].getKey();
            }
            return repository.getCompanyUsers(companyId, riderType, page, query, states);
        }
    }
}
