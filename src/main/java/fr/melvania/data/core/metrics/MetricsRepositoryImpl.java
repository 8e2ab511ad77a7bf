/*
 * Posts one metric string to the metrics API with a blocking call. Any thrown exception is
 * swallowed, so callers never get an exception from recording.
 */
package fr.melvania.data.core.metrics;

import fr.melvania.domain.core.metrics.MetricsRepository;

public class MetricsRepositoryImpl implements MetricsRepository {
  private MetricsAPI api;

  public MetricsRepositoryImpl(MetricsAPI api) {
    this.api = api;
  }

  @Override public void recordMetric(String metric) {
    try {
      api.postMetrics(new MetricsMapper().toMetricsEntity(metric)).execute();
    } catch (Exception e) {
      // Failures while sending metrics are ignored.
    }
  }
}
