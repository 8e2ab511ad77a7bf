/*
 * Timber tree that forwards logs to Crashlytics. VERBOSE and DEBUG are dropped; any other priority
 * becomes a Crashlytics log line prefixed with its level label. ERROR also records a non-fatal
 * exception: the given Throwable, or else a StackTraceCleaner, whose stack is trimmed to start at
 * the code that called Timber.
 */
package fr.melvania.presentation.common.tracking;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class CrashReportingTree extends Timber.Tree {

  private enum LogLevel {
    ASSERT(Log.ASSERT, "ASSERT"),
    DEBUG(Log.DEBUG, "DEBUG"),
    ERROR(Log.ERROR, "ERROR"),
    INFO(Log.INFO, "INFO"),
    VERBOSE(Log.VERBOSE, "VERBOSE"),
    WARN(Log.WARN, "WARN"),
    DEFAULT(-1, "UNDEFINED");

    private final int logTag;
    private final String label;

    LogLevel(int logTag, String label) {
      this.logTag = logTag;
      this.label = label;
    }

    /**
     * Linear scan over the constants. An unmatched priority, such as 99, falls back to UNDEFINED.
     * DEFAULT's -1 matches no android.util.Log constant, so it is reached only through that
     * fallback.
     */
    public static String getLogLabel(int logTag) {
      for (LogLevel logLevel : LogLevel.values()) {
        if (logLevel.logTag == logTag) {
          return logLevel.label;
        }
      }
      return DEFAULT.label;
    }
  }

  private void reportThrowable(Throwable throwable, String message) {
    if (throwable != null) {
      Crashlytics.logException(throwable);
    } else {
      // The Throwable constructor calls fillInStackTrace, so the trimming runs while this object
      // is built.
      Crashlytics.logException(new StackTraceCleaner(message));
    }
  }

  @Override
  protected void log(int priority, String tag, String message, Throwable throwable) {
    //Ignoring VERBOSE and DEBUG
    if (priority == Log.VERBOSE || priority == Log.DEBUG) {
      return;
    }

    Crashlytics.log("[" + LogLevel.getLogLabel(priority) + "] " + message);
    if (priority == Log.ERROR) {
      reportThrowable(throwable, message);
    }
  }

  /**
   * Throwable whose stack trace drops the Timber frames, so that the reported
   * stack trace starts at the code that called Timber.
   */
  private static final class StackTraceCleaner extends Throwable {
    public StackTraceCleaner(String message) {
      super(message);
    }

    private boolean isTimber(StackTraceElement stackTraceElement) {
      return stackTraceElement.getClassName().equals(Timber.class.getName());
    }
    @Override
    public Throwable fillInStackTrace() {
      super.fillInStackTrace();

      boolean firstHit = false;
      Iterator<StackTraceElement> stackIterator = Arrays.asList(getStackTrace()).iterator();

      // Skip everything up to the first Timber frame
      List<StackTraceElement> newStackTraceElements = new ArrayList<>();
      // Frames run innermost first. This loop consumes the tree's own frames and the first frame
      // whose class name is exactly Timber, so nested Timber classes do not match. If no such
      // frame exists, the iterator is drained and the stack trace ends up empty.
      while (stackIterator.hasNext()) {
        StackTraceElement nextElement = stackIterator.next();
        if (isTimber(nextElement)) {
          break;
        }
      }

      // Adds relevant callbacks to Timber.e()
      while (stackIterator.hasNext()) {
        StackTraceElement nextElement = stackIterator.next();
        // Further Timber frames directly after the first are skipped too. Once a non-Timber frame
        // is kept, every later frame is kept.
        if (!firstHit && isTimber(nextElement)) {
          continue;
        }
        firstHit = true;
        newStackTraceElements.add(nextElement);
      }

      // Re-writes stacktrace
      StackTraceElement[] newStackTraceArray = newStackTraceElements.toArray(
          new StackTraceElement[newStackTraceElements.size()]);
      setStackTrace(newStackTraceArray);

      return this;
    }
  }
}
