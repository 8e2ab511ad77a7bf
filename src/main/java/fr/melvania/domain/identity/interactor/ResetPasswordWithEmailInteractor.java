/*
 * Requests a password reset for an email through IdentityRepository and exposes the RxJava 1
 * Boolean result as an RxJava 2 Observable.
 */
package fr.melvania.domain.identity.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvania.core.swipr.Interactor;

import fr.melvania.domain.identity.IdentityRepository;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class ResetPasswordWithEmailInteractor extends Interactor<Boolean> {

    @NonNull
    private final IdentityRepository identityRepository;
    /**
     * Null until setEmail is called; buildObservable passes it on as it is, so building first
     * sends null to resetPassword.
     */
    @Nullable
    private String email;

    public ResetPasswordWithEmailInteractor(@NonNull IdentityRepository identityRepository,
                                            @NonNull Scheduler subscribeScheduler,
                                            @NonNull Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.identityRepository = identityRepository;
    }

    @Override
    public Observable<Boolean> buildObservable() {
        return
                RxJavaInterop.toV2Observable(
                        identityRepository.resetPassword(email)
                );
    }

    /**
     * Returns this for chaining, e.g. setEmail(address) and then execution; the email stays in
     * place for later builds on the same instance.
     */
    public ResetPasswordWithEmailInteractor setEmail(@NonNull String email) {
        this.email = email;
        return this;
    }
}
