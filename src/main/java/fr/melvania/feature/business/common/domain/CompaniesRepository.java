package fr.melvania.feature.business.common.domain;

import fr.melvania.feature.business.common.domain.model.Permission;
import fr.melvania.feature.business.home.domain.CompanyUser;

import java.util.List;

import rx.Observable;

/**
 * Domain access to company data. In CompaniesRepositoryImpl, riderType 0 selects guests and any
 * other value selects employees.
 */
public interface CompaniesRepository {

    /** Count company rides
     *
     * @param riderType Rider type
     * @param companyId Company ID
     * @return the number of rides for a company.
     */
    Observable<Integer> countRides(String companyId, int riderType);

    /**
     * Get company users
     *
     * @param riderType Rider type
     * @param companyId Company ID
     * @param currentPage Page number
     * @param search Search
     * @param states user state
     * @return the company users of the requested page.
     */
    Observable<List<CompanyUser>> getCompanyUsers(String companyId, int riderType, int currentPage, String search, String[] states);

    /**
     * Get permission lists
     *
     * @param userId userId
     * @param companyId companyId
     * @param companyAssistantToken companyAssistantToken
     * @return the permission groups of the user.
     */
    Observable<List<Permission>> getPermissions(String userId, String companyId, String companyAssistantToken);

}
