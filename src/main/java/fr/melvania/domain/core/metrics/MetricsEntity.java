/*
 * Holds one metric string, which Gson serializes under the key "metric".
 */
package fr.melvania.domain.core.metrics;

import com.google.gson.annotations.SerializedName;

public class MetricsEntity {
    @SerializedName("metric")
    String metric;

    public void setMetric(String m) {
        metric = m;
    }

}
