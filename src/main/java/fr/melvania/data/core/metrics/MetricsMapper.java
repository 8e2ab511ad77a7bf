/*
 * Wraps a metric string in a new MetricsEntity, setting only its metric field, so it can be
 * posted.
 */
package fr.melvania.data.core.metrics;

import fr.melvania.domain.core.metrics.MetricsEntity;

public class MetricsMapper {
  public MetricsEntity toMetricsEntity(String metric) {
    MetricsEntity metricsEntity = new MetricsEntity();
    metricsEntity.setMetric(metric);
    return metricsEntity;
  }
}
