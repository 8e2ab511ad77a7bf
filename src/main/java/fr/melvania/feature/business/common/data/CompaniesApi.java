/*
 * Declares the Retrofit endpoints for company data as RxJava Observables (a ride count, a page of
 * riders under a company, and a user's permission groups for a company), which
 * CompaniesRepositoryImpl calls and maps into domain values.
 */
package fr.melvania.feature.business.common.data;

import fr.melvania.feature.business.common.data.entity.CompanyUsersResponseEntity;
import fr.melvania.feature.business.common.data.entity.CountRidesResponseEntity;
import fr.melvania.feature.business.common.data.entity.PermissionEntity;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CompaniesApi {

    /**
     * The value passed as status is sent as the rider_type query parameter.
     */
    @GET("api/companies/{company_id}/count_rides")
    Observable<CountRidesResponseEntity> countCompanyRides(@Path("company_id") String companyId,
            @Query("rider_type") String status);


    /**
     * Retrofit sends each element of the states array as its own state query parameter.
     */
    @GET("api/companies/{company_id}/riders")
    Observable<CompanyUsersResponseEntity> getCompanyRiders(@Path("company_id") String companyId,
            @Query("rider_type") String riderType,
            @Query("page") int page,
            @Query("size") int size,
            @Query("q") String query,
            @Query("state") String[] states);

    @GET("users/{user_id}/permissionGroups")
    Observable<List<PermissionEntity>> getUserPermissionGroups(@Path("user_id") String userId,
            @Query("company_id") String companyId,
            @Query("company_assistant_token") String companyAssistantToken);

}
