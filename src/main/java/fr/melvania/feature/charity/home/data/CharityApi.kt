/*
 * Retrofit endpoint that loads the available charities as one Single.
 */
package fr.melvania.feature.charity.home.data

import io.reactivex.Single
import retrofit2.http.GET

internal interface CharityApi {

    @GET("/api/charities/available")
    fun getCharities(): Single<List<CharityEntity>>
}
