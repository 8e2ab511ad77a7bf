/*
 * Supplies search results for the company user list. Each pattern pushed through the
 * BehaviorSubject given to the base autocomplete class leads that class to call fetchResults,
 * which asks the repository for the first page of users matching the pattern. The company id,
 * rider type and optional state filter are fixed at construction, so changing any of them needs a
 * new instance.
 */
package fr.melvania.feature.business.userlist.domain;

import fr.melvania.domain.common.interactor.AutoCompleteInteractor;
import fr.melvania.domain.core.userstate.model.RiderState;
import fr.melvania.feature.business.common.domain.CompaniesRepository;
import fr.melvania.feature.business.home.domain.CompanyUser;

import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

public class GetBusinessUsersAutocompleteInteractor extends AutoCompleteInteractor<CompanyUser> {

    private final CompaniesRepository repository;
    private final String companyId;
    private final int riderType;
    private RiderState[] filterStates;

    public GetBusinessUsersAutocompleteInteractor(CompaniesRepository repository,
                                                  String companyId,
                                                  int riderType,
                                                  BehaviorSubject<String> subject,
                                                  RiderState[] filterStates,
                                                  Scheduler subscribeScheduler,
                                                  Scheduler observerScheduler) {

        super(subscribeScheduler, observerScheduler, subject,-1);

        this.repository = repository;
        this.companyId = companyId;
        this.riderType = riderType;
        this.filterStates = filterStates;
    }

    @Override
    protected Observable<List<CompanyUser>> fetchResults(String pattern) {
        // A null filter is forwarded to the repository as null states rather than as an empty
        // array; an empty filter array instead yields an empty String array.
        if (filterStates == null) {
            return repository.getCompanyUsers(companyId, riderType, 1, pattern, null);
        } else {
            // Converts each RiderState to its key string in array order, e.g. {MEET_UP, RIDE}
            // becomes their two keys in that same order.
            String[] states = new String[filterStates.length];
            for (int i = 0; i < filterStates.length; i++) {
                states[i] = filterStates[i].getKey();
            }
            return repository.getCompanyUsers(companyId, riderType, 1, pattern, states);
        }
    }
}
