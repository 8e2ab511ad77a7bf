/*
 * Retrofit endpoint that posts a position form as the request body to a path built from the user
 * id.
 */
package fr.melvania.data.core.location.datastore

import fr.melvania.data.core.location.entity.body.LocationFormEntity

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Single

interface LocationApi {

  @POST("users/{id}/position")
  fun postLocation(
    @Path("id") userId: String,
    @Body locationForm: LocationFormEntity
  ): Single<Any>
}
