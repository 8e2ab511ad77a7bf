/*
 * Use case that checks the app version. It keeps the version string and repository given at
 * construction and hands both schedulers to the Interactor base. On buildObservable it converts
 * the repository's RxJava 1 stream to RxJava 2.
 */
package fr.melvania.domain.core.version.interactor;

import com.melvania.core.swipr.Interactor;

import fr.melvania.domain.core.version.VersionRepository;
import fr.melvania.domain.core.version.model.AppVersion;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class CheckAppVersionInteractor extends Interactor<AppVersion> {
    private final VersionRepository repository;
    private final String version;

    /**
     * Package-private, so code outside this package gets instances through
     * CheckAppVersionInteractor_Factory.create.
     */
    CheckAppVersionInteractor(String version,
                              VersionRepository repository,
                              Scheduler subscribeScheduler,
                              Scheduler observeScheduler) {

        super(subscribeScheduler, observeScheduler);
        this.version = version;
        this.repository = repository;
    }

    @Override
    public Observable<AppVersion> buildObservable() {
        // The repository is asked again each time this runs, always with the version fixed at
        // construction.
        return RxJavaInterop.toV2Observable(repository.checkVersion(version));
    }
}
