/*
 * Drives the sign-up presenter through its setters and reads the outcome from the view state's
 * streams. The observers subscribe when the test instance is built, before any presenter call.
 * JUnit builds a new instance for each test, so each test starts from a fresh view state and
 * records each emission. One test moves fields from valid to invalid and back; the other passes
 * login arguments that carry an email and a Facebook token.
 */
package fr.melvania.presentation.user.signup;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import fr.melvania.domain.common.matcher.EmailMatcher;
import fr.melvania.domain.common.matcher.NameMatcher;
import fr.melvania.domain.common.matcher.PhoneNumberMatcher;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The sign-up form's checks, with the matchers the sign-up component gives its presenter; the
 * network interactors play no part in them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignUpFormTest {

    private final SignUpViewState viewState = new SignUpViewState();
    private final SignUpPresenter presenter = new SignUpPresenter(viewState, null, null, null, null, null, null,
            null, new EmailMatcher(), new NameMatcher(), new PhoneNumberMatcher(), null, null, null, null, null);

    private final TestObserver<Integer> emailErrors = viewState.getEmailError().test();
    private final TestObserver<Integer> phoneErrors = viewState.getPhoneError().test();
    private final TestObserver<Boolean> submitEnabled = viewState.getSubmitEnabled().test();

    private void fillWithValidFields() {
        presenter.setInitialIsoCode("FR");
        presenter.setEmail("jo.doe@mail.example");
        presenter.setFirstName("Jo");
        presenter.setLastName("Doe");
        presenter.setPhoneNumber("06 12 34 56 78");
    }

    @Test
    public void eachFieldIsCheckedAndSubmitWaitsForAStrongPassword() {
        // Bound first, so the password side ends valid and submit can turn true once the other
        // fields are fixed.
        presenter.bindPasswordValidity(Observable.just(false, true));
        fillWithValidFields();
        presenter.setEmail("jo.doe@mail");
        presenter.setPhoneNumber("01 40 00 00 00");

        emailErrors.assertValues(0, 1);
        // After the first 0, each bad value gets its own code: 1 for the email without a dotted
        // domain and 2 for the number starting 01. The truncated 0612 later gives 1, checked at
        // index 2.
        phoneErrors.assertValues(0, 2);
        // Only the last submit value is checked, since the test does not pin how many times it
        // emits along the way.
        assertEquals(Boolean.FALSE, submitEnabled.values().get(submitEnabled.valueCount() - 1));

        presenter.setEmail("jo.doe@mail.example");
        presenter.setPhoneNumber("0612");
        presenter.setPhoneNumber("06 12 34 56 78");
        phoneErrors.assertValueAt(2, 1);
        assertEquals(Boolean.TRUE, submitEnabled.values().get(submitEnabled.valueCount() - 1));
    }

    @Test
    public void aFacebookSignUpNeedsNoPassword() {
        final Bundle fromLogin = new Bundle();
        fromLogin.putString("MAIL_PARAMETER_KEY", "jo.doe@mail.example");
        fromLogin.putString("FACEBOOK_PARAMETER_KEY", "facebook-token");
        final TestObserver<Boolean> passwordShown = viewState.getPasswordVisible().test();

        presenter.onArguments(fromLogin);
        fillWithValidFields();

        // With a Facebook token in the arguments the password field stays hidden, and submit still
        // ends enabled though no password validity was ever bound.
        passwordShown.assertValue(false);
        assertEquals(Boolean.TRUE, submitEnabled.values().get(submitEnabled.valueCount() - 1));
    }
}
