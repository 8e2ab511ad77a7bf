/*
 * Supplies the MetricsRepository by creating a MetricsAPI service through RetrofitConnector and
 * handing it to MetricsRepositoryImpl.
 */
package fr.melvania.data.core.metrics

import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.domain.core.metrics.MetricsRepository

class MetricsModule {

    fun provideMetricsRepository(retrofitConnector: RetrofitConnector): MetricsRepository {
        return MetricsRepositoryImpl(retrofitConnector.createService(MetricsAPI::class.java))
    }
}
