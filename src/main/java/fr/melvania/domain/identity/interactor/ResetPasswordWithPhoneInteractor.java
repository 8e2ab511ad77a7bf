/*
 * Resets a password by passing the stored email, phone and phone country code to
 * IdentityRepository.changePassword, then turning its RxJava 1 result into an RxJava 2
 * Observable<Boolean>. Callers fill the three values through the chained setters before
 * buildObservable is invoked.
 */
package fr.melvania.domain.identity.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvania.core.swipr.Interactor;

import fr.melvania.domain.identity.IdentityRepository;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class ResetPasswordWithPhoneInteractor extends Interactor<Boolean> {

  /**
   * Any of the three values that was never set stays null and is passed to changePassword as null.
   */
  @Nullable private String phone;

  @Nullable private String phoneCountryNumCode;

  @Nullable private String email;

  @NonNull private final IdentityRepository identityRepository;

  public ResetPasswordWithPhoneInteractor(
      @NonNull IdentityRepository identityRepository,
      @NonNull Scheduler subscribeScheduler,
      @NonNull Scheduler observeScheduler) {
    super(subscribeScheduler, observeScheduler);
    this.identityRepository = identityRepository;
  }

  @Override
  public Observable<Boolean> buildObservable() {
    // The fields are read when this method runs, so a setter called afterwards does not change the
    // request already built.
    return RxJavaInterop.toV2Observable(
        identityRepository.changePassword(email, phone, phoneCountryNumCode));
  }

  public ResetPasswordWithPhoneInteractor setPhone(@NonNull final String phone) {
    this.phone = phone;
    return this;
  }

  public ResetPasswordWithPhoneInteractor setEmail(@NonNull final String email) {
    this.email = email;
    return this;
  }

  public ResetPasswordWithPhoneInteractor setPhoneCountryNumCode(
      @NonNull final String phoneCountryNumCode) {
    this.phoneCountryNumCode = phoneCountryNumCode;
    return this;
  }
}
