/*
 * Polls a company's ride counts on a repeating cycle. Each refresh signal fetches two counts in
 * parallel and merges them into one CompanyRideCounts. Once that result or a swallowed error
 * arrives, a ten-second timer is armed to fire the next refresh signal. Each fetch first cancels
 * any pending timer. destroy sets a flag that stops resume from arming the timer again. Work is
 * subscribed on the subscribe scheduler and results are delivered on the observe scheduler.
 */
package fr.melvania.feature.business.home.domain;

import fr.melvania.feature.business.common.domain.CompaniesRepository;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class CountRidesInteractor {

    private final CompaniesRepository repository;

    private final String companyId;
    /**
     * Starts out holding a null value, so each new subscriber to observeCounts gets an immediate
     * first fetch without waiting for the timer.
     */
    private BehaviorSubject<Void> refreshSubject = BehaviorSubject.create((Void) null);
    private Scheduler observeScheduler;
    private Scheduler subscribeScheduler;
    private Subscription refreshSubscription;
    /**
     * Set only by destroy and never cleared; after that, resume no longer arms the timer.
     */
    private boolean stopped = false;

    /**
     * The subscribe scheduler comes before the observe scheduler here, the reverse of the field
     * order. Callers must pass them in this order.
     */
    public CountRidesInteractor(CompaniesRepository repository,
                                String companyId,
                                Scheduler subscribeScheduler,
                                Scheduler observeScheduler) {
        this.repository = repository;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.companyId = companyId;
    }

    // Triggers a new fetch of the counts after 10 seconds.
    private void startTimer() {
        // The subscription is kept so cancelTimer can stop a pending tick before it fires.
        refreshSubscription = Observable.timer(10, TimeUnit.SECONDS).subscribe(aVoid -> {
            refreshSubject.onNext(null);
        });
    }

    private void cancelTimer() {
        if (refreshSubscription != null && !refreshSubscription.isUnsubscribed()) {
            refreshSubscription.unsubscribe();
        }
    }

    private Observable<CompanyRideCounts> fetchCounts() {
        // Index 0 of the zipped array comes from countRides(companyId, 0) and becomes guests;
        // index 1 comes from countRides(companyId, 1) and becomes employees. The casts expect both
        // sources to emit Integer.
        return Observable.zip(Arrays.asList(new Observable<?>[]{
                repository.countRides(companyId, 0),
                repository.countRides(companyId, 1)
        }), objects -> {
            final CompanyRideCounts counts = new CompanyRideCounts();
            counts.setGuests((Integer) objects[0]);
            counts.setEmployees((Integer) objects[1]);
            return counts;
        }).onErrorReturn(throwable -> {
            return null;
        });
    }

    public void pause() {
        cancelTimer();
    }

    public void resume() {
        if (this.stopped) {
            return;
        }
        startTimer();
    }

    public Observable<CompanyRideCounts> observeCounts() {
        return refreshSubject
                .flatMap(aVoid -> {
                    pause();
                    return fetchCounts();
                })
                .doOnNext(aVoid -> {
                    resume();
                })
                .filter(counts -> counts != null)
                .observeOn(this.observeScheduler)
                .subscribeOn(this.subscribeScheduler);
    }

    public void destroy() {
        // The flag is set before cancelling, so a result that arrives afterwards cannot restart
        // the timer through resume.
        this.stopped = true;
        cancelTimer();
    }
}
