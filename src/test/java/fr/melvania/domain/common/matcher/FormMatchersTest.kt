/*
 * Checks the form field matchers: email shape, a six-character minimum password, password strength
 * levels, phone validity per country, and empty names.
 */
package fr.melvania.domain.common.matcher

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The field rules of the sign-in, sign-up and profile forms.
 */
class FormMatchersTest {

    @Test
    fun emailNeedsALocalPartAnAtAndADottedDomain() {
        assertTrue(EmailMatcher.isValidEmail("jo.doe+ride@mail.example"))
        // The instance check is expected to accept an address surrounded by spaces.
        assertTrue(EmailMatcher().isValid(" jo@mail.example.org "))
        assertFalse(EmailMatcher.isValidEmail("jo@mail"))
        assertFalse(EmailMatcher.isValidEmail("jo doe@mail.example"))
        assertFalse(EmailMatcher.isValidEmail(""))
        assertFalse(EmailMatcher.isValidEmail(null))
    }

    @Test
    fun passwordNeedsSixCharactersAndStrengthNeedsMixedClasses() {
        assertFalse(PassMatcher.isValidPassword("abcde"))
        assertTrue(PassMatcher.isValidPassword("abcdef"))

        val strength = PasswordStrengthInteractorImpl()
        // Subscribed before any check, so each status emitted is recorded in order.
        val statuses = strength.status().test()
        strength.checkStrength("abcdefgh")
        strength.checkStrength("Abcdef12")
        // Lowercase only gives Weak; mixed case with digits gives Good; twelve characters of
        // lowercase, digits and a symbol give Strong.
        strength.checkStrength("abcdefgh12!x")
        statuses.assertValues(
            PasswordStrengthInteractor.Status.Weak,
            PasswordStrengthInteractor.Status.Good,
            PasswordStrengthInteractor.Status.Strong
        )
    }

    @Test
    fun phoneMustBeAValidMobileOfItsCountry() {
        val matcher = PhoneNumberMatcher()
        // A French mobile number gives 0, a landline gives 2, and a too-short or empty input gives
        // 1.
        assertEquals(0, matcher.checkPhoneNumber("0612345678", "FR"))
        assertEquals(2, matcher.checkPhoneNumber("0145678901", "FR"))
        assertEquals(1, matcher.checkPhoneNumber("12", "FR"))
        assertEquals(1, matcher.checkPhoneNumber("", "FR"))
        // Code 2, the landline result, is not a valid code.
        assertFalse(matcher.isValidCode(2))
        assertFalse(NameMatcher.isValidName(""))
    }
}
