/*
 * Forwards lifecycle events to a BackgroundDetector.BackgroundObserver: ON_START calls
 * onEnterForeground and ON_STOP calls onEnterBackground, while every other event is ignored.
 */
package fr.melvania.presentation.common.tools;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BackgroundDetector_BackgroundObserver_LifecycleAdapter implements GeneratedAdapter {
  final BackgroundDetector.BackgroundObserver observer;

  BackgroundDetector_BackgroundObserver_LifecycleAdapter(BackgroundDetector.BackgroundObserver backgroundObserver) {
    observer = backgroundObserver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    // With a null logger each matching event calls the observer directly; otherwise the logger
    // must first approve the method name.
    boolean hasLogger;
    if (logger != null) {
      hasLogger = true;
    } else {
      hasLogger = false;
    }
    // Calls flagged onAny are dropped because this adapter maps no observer method to every-event
    // dispatch.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onEnterForeground", 1)) {
        observer.onEnterForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP && (!hasLogger || logger.approveCall("onEnterBackground", 1))) {
      observer.onEnterBackground();
    }
  }
}
