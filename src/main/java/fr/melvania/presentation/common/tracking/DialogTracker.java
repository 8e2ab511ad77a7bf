/*
 * Process-wide holder that records dialog display metrics. initialize stores one DialogTracker
 * around a metrics repository. track then sends each CustomDialog's metric tag through it.
 */
package fr.melvania.presentation.common.tracking;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import fr.melvania.data.core.metrics.MetricsRepositoryImpl;
import fr.melvania.domain.core.metrics.MetricsRepository;
import fr.melvania.presentation.common.view.custom.CustomDialog;

import timber.log.Timber;

public class DialogTracker {

  private static DialogTracker instance;

  private final @NonNull MetricsRepository repository;

  private DialogTracker(@NonNull MetricsRepository repository) {
    this.repository = repository;
  }

  public static void initialize(MetricsRepositoryImpl metricsRepository) {
    instance = new DialogTracker(metricsRepository);
  }

  /**
   * Throws IllegalStateException when initialize has not run. Calling initialize again replaces
   * the instance that later calls use.
   */
  public static void track(CustomDialog dialog) {
    DialogTracker tracker = instance;
    if (tracker == null) {
      throw new IllegalStateException("DialogTracker should be initialized first before sending metric %s"+ (dialog.getMetrics() == null ? null : dialog.getMetrics().getTag()));
    }
    tracker.sendMetrics(dialog);
  }

  private void sendMetrics(CustomDialog dialog) {
    CustomDialog.Metrics metrics = dialog.getMetrics();
    // A dialog without metrics is only logged as an error. An Exception thrown by logging is
    // swallowed rather than reaching the caller.
    if (metrics == null) {
      try {
        Timber.e(new RuntimeException("Custom dialog metrics is null"), "dialog tag : %s", dialog.getTag());
      } catch (Exception ignore) {
        // ignored
      }
    } else {
      // Queues the repository write on AsyncTask's serial executor, off the calling thread.
      AsyncTask.execute(() -> {
        repository.recordMetric(metrics.getTag());
      });
    }
  }

}
