/*
 * Implements CompaniesRepository on top of CompaniesApi. Each method turns its arguments into the
 * form the API takes, such as the rider type string and a fixed page size. It then maps the
 * response through CountRidesResponseEntity, RiderMapper or PermissionMapper. No state is kept
 * beyond the two injected collaborators, so every call goes straight to the API.
 */
package fr.melvania.feature.business.common.data;

import fr.melvania.data.identity.entity.response.RiderMapper;
import fr.melvania.feature.business.common.data.entity.CountRidesResponseEntity;
import fr.melvania.feature.business.common.domain.CompaniesRepository;
import fr.melvania.feature.business.common.domain.model.Permission;
import fr.melvania.feature.business.home.domain.CompanyUser;

import java.util.List;

import rx.Observable;

public class CompaniesRepositoryImpl implements CompaniesRepository {

    private final CompaniesApi api;
    private final RiderMapper riderMapper;

    public CompaniesRepositoryImpl(
            CompaniesApi api,
            RiderMapper riderMapper) {
        this.api = api;
        this.riderMapper = riderMapper;
    }

    @Override
    public Observable<Integer> countRides(String companyId, int riderType) {
        String type = getRiderType(riderType);
        // Only the count field of the response reaches the caller.
        return api.countCompanyRides(companyId, type).map(CountRidesResponseEntity::getCount);
    }

    @Override
    public Observable<List<CompanyUser>> getCompanyUsers(String companyId, int riderType, int currentPage, String search, String[] states) {
        String type = getRiderType(riderType);
        // The page size is fixed at 20, and currentPage is passed through unchanged.
        return api.getCompanyRiders(companyId, type, currentPage, 20, search, states)
                .map(companyUsersResponseEntity -> riderMapper.toCompanyUsers(companyUsersResponseEntity.getRiders()));
    }

    @Override
    public Observable<List<Permission>> getPermissions(String userId, String companyId, String companyAssistantToken) {
        // PermissionMapper turns a null body into an empty list.
        return api.getUserPermissionGroups(userId, companyId, companyAssistantToken)
                .map(PermissionMapper::toPermissions);
    }

    /**
     * Maps 0 to guests and every other value, for example 1 or -1, to employees.
     */
    private String getRiderType(int riderType) {
        return riderType == 0 ? "guests" : "employees";
    }
}
