/*
 * Retrofit interface that POSTs a MetricsEntity as the request body to api/metrics and returns a
 * Call with no response body.
 */
package fr.melvania.data.core.metrics

import fr.melvania.domain.core.metrics.MetricsEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MetricsAPI {

    @POST("api/metrics")
    fun postMetrics(@Body metrics: MetricsEntity): Call<Void>
}
