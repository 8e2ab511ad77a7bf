/*
 * Retrofit description of the promo code endpoints: validating a code by name, listing a rider's
 * codes and adding a code to a rider.
 */
package fr.melvania.data.promocode.datastore;

import fr.melvania.data.promocode.entity.body.PromoCodeFromEntity;
import fr.melvania.data.promocode.entity.response.PromoCodeEntity;
import fr.melvania.data.promocode.entity.response.PromoCodeValidationWrapperEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface PromoCodeApi {

  /**
   * The leading slash makes each path absolute, so it resolves from the host root of the base URL
   * and drops any path the base URL carries.
   */
  @GET("/api/promocodes/{promocode_name}")
  Observable<PromoCodeValidationWrapperEntity> getPromoCodeValidation(@Path("promocode_name") final String promoCode);

  @GET("/api/riders/{id}/promocodes")
  Observable<List<PromoCodeEntity.CodeEntity>> getRiderPromoCodes(@Path("id") final String riderId);

  /**
   * Shares its path with the GET above; only the HTTP method differs.
   */
  @POST("/api/riders/{id}/promocodes")
  Observable<PromoCodeEntity> addRiderPromoCode(@Path("id") final String riderId, @Body final PromoCodeFromEntity promoCode);
}
