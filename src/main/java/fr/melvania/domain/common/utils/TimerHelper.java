/*
 * Runs a cycle: wait for the listener's start signal, then after intervalSeconds fire trigger,
 * which cancels the timer and waits for a new signal. trigger starts seeded with null, so the
 * cycle begins at construction. pause blocks scheduling until start, which arms the timer at once
 * without a signal; synchronized methods guard the timer state because interval ticks arrive on
 * another thread.
 */
package fr.melvania.domain.common.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class TimerHelper {

    private final long intervalSeconds;
    private Subscription timerSubscription;
    private TimerListener listener;
    private BehaviorSubject<Void> trigger = BehaviorSubject.create((Void) null);
    private boolean paused = false;

    public TimerHelper(long intervalSeconds, TimerListener listener) {
        this.intervalSeconds = intervalSeconds;
        this.listener = listener;
        subscribe();
    }

    private void subscribe() {
        trigger.doOnNext(aVoid -> {
            cancelTimer();
        }).switchMap(aVoid -> listener.getStartSignal().onErrorReturn(throwable -> null)).doOnNext(aVoid -> {
            scheduleTimer();
        }).subscribe();
    }

    private synchronized void cancelTimer() {
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
    }

    private void restart() {
        cancelTimer();
        scheduleTimer();
    }

    private synchronized void scheduleTimer() {
        if (!paused) {
            cancelTimer();
            // Replaces any running interval; with intervalSeconds 30 the first trigger comes 30 s
            // later.
            timerSubscription = rx.Observable.interval(intervalSeconds, TimeUnit.SECONDS).subscribe(l -> {
                trigger.onNext(null);
            });
        }
    }

    public interface TimerListener {

        Observable<Void> getStartSignal();
    }

    public synchronized void start() {
        paused = false;
        listener.getStartSignal();
        restart();
    }

    public synchronized void pause() {
        paused = true;
        cancelTimer();
    }
}
