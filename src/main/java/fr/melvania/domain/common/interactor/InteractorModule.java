/*
 * Supplies four schedulers, an I/O one and an Android main-thread one for each of RxJava 1 and
 * RxJava 2. The generated factories read them through this module.
 */
package fr.melvania.domain.common.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class InteractorModule {

  Scheduler ioScheduler() {
    return Schedulers.io();
  }

  Scheduler rxPostExecutionScheduler() {
    return rx.android.schedulers.AndroidSchedulers.mainThread();
  }

  io.reactivex.Scheduler rxJava2ExecutionScheduler() {
    return io.reactivex.schedulers.Schedulers.io();
  }

  io.reactivex.Scheduler rxJava2PostExecutionScheduler() {
    return AndroidSchedulers.mainThread();
  }

}
