package fr.melvania.domain.core.metrics

/**
 * Interface defining the contract for metrics reporting.
 */
interface MetricsRepository {

    // region Public Methods
    fun recordMetric(metric: String)
    // endregion
}
