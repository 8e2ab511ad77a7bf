/*
 * Fetches a rider by id, then that rider's permissions within its company. It publishes the
 * permission list on PermissionListDataBus and emits rider and permissions together as a Tuple. It
 * runs on the RxJava 1 Interactor base with the schedulers given to the constructor.
 */
package fr.melvania.domain.identity.interactor;

import fr.melvania.domain.common.interactor.Interactor;
import fr.melvania.domain.common.utils.Tuple;
import fr.melvania.domain.identity.IdentityRepository;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.feature.business.common.domain.CompaniesRepository;
import fr.melvania.feature.business.common.domain.PermissionListDataBus;
import fr.melvania.feature.business.common.domain.model.Permission;

import java.util.List;

import rx.Observable;
import rx.Scheduler;

/**
 * Interactor used to fetch the rider and the permissions of this rider in its company
 */
public class FetchBusinessRiderInteractor extends Interactor<Tuple<Rider, List<Permission>>> {

    private final String riderId;
    private final CompaniesRepository companiesRepository;
    private final IdentityRepository identityRepository;
    private final PermissionListDataBus permissionListDataBus;
    private String authToken;

    /**
     * The rider id and auth token are fixed here, so fetching another rider or using another token
     * needs a new instance.
     */
    public FetchBusinessRiderInteractor(IdentityRepository identityRepository,
                                        CompaniesRepository companiesRepository,
                                        String riderId,
                                        String authToken,
                                        PermissionListDataBus permissionListDataBus,
                                        Scheduler subscribeScheduler,
                                        Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.identityRepository = identityRepository;
        this.companiesRepository = companiesRepository;
        this.authToken = authToken;
        this.permissionListDataBus = permissionListDataBus;
        this.riderId = riderId;
    }

    @Override
    protected Observable<Tuple<Rider, List<Permission>>> buildUseCaseObservable() {
        // The permission request needs the rider's api node id and company id, so it can only
        // start after getRider emits, and flatMap sends one request per emitted rider. A rider
        // whose getCompany() returns null throws inside flatMap and ends the stream with an error.
        return this.identityRepository.getRider(riderId, false)
                .flatMap(
                        rider ->
                                this.companiesRepository
                                        .getPermissions(
                                                rider.getApiNodeId(),
                                                rider.getCompany().getId(),
                                                authToken
                                        ).map(
                                        permissionList -> {
                                            // The bus is set as a side effect of the mapping,
                                            // before the Tuple goes downstream, and again on every
                                            // permission list emitted.
                                            this.permissionListDataBus.setValue(permissionList);
                                            return new Tuple<>(rider, permissionList);
                                        }
                                )
                );
    }

}
