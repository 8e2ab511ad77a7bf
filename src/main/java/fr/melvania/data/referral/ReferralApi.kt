/*
 * Declares the Retrofit endpoint that fetches a rider's referral summary as an RxJava Observable.
 */
package fr.melvania.data.referral

import fr.melvania.data.referral.entity.ReferralInfoEntity
import retrofit2.http.GET
import retrofit2.http.Path
import rx.Observable

interface ReferralApi {

    @GET("api/riders/{id}/referrals")
    fun getReferralInfo(@Path("id") riderId: String): Observable<ReferralInfoEntity>
}
