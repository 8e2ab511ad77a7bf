/*
 * Supplies the permission list for one company and uses a shared data bus as its cache. When the
 * bus already holds a list, that list is emitted at once. Otherwise the repository is queried with
 * the node id, company id and access token. Each emitted result is written back to the bus, so
 * later builds on any interactor sharing the bus skip the request.
 */
package fr.melvania.feature.business.createguest.domain;

import fr.melvania.domain.common.interactor.Interactor;
import fr.melvania.feature.business.common.domain.CompaniesRepository;
import fr.melvania.feature.business.common.domain.PermissionListDataBus;
import fr.melvania.feature.business.common.domain.model.Permission;

import java.util.List;

import rx.Observable;
import rx.Scheduler;

/**
 * Responsible for retrieving list of permissions.
 */

public class GetPermissionListInteractor extends Interactor<List<Permission>> {

    private final CompaniesRepository repository;
    private final String companyId;
    private String apiNodeId;
    private String accessToken;
    /**
     * Any non-null value counts as cached, so an empty list once stored is reused rather than
     * fetched again.
     */
    private PermissionListDataBus permissionListDataBus;

    public GetPermissionListInteractor(
            CompaniesRepository repository,
            String companyId,
            String apiNodeId,
            String accessToken,
            PermissionListDataBus permissionListDataBus,
            Scheduler subscribeScheduler,
            Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
        this.companyId = companyId;
        this.apiNodeId = apiNodeId;
        this.accessToken = accessToken;
        this.permissionListDataBus = permissionListDataBus;
    }

    @Override
    protected Observable<List<Permission>> buildUseCaseObservable() {
        // cached list is reused, otherwise it is fetched and cached
        if (permissionListDataBus.getValue() != null) {
            return Observable.just(permissionListDataBus.getValue());
        } else {
            // The repository takes the node id before the company id, which is a different order
            // from this constructor's parameters.
            return repository.getPermissions(apiNodeId, companyId, accessToken)
                    .doOnNext(permissionListDataBus::setValue);
        }
    }
}
