package fr.melvania.domain.common.matcher

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.regex.Pattern

class PasswordStrengthInteractorImpl : PasswordStrengthInteractor {

    /**
     * Starts at Weak, so a subscriber gets Weak before any checkStrength call.
     */
    private val status: BehaviorSubject<PasswordStrengthInteractor.Status> =
        BehaviorSubject.createDefault(PasswordStrengthInteractor.Status.Weak)

    override fun checkStrength(text: String) {
        status.onNext(
            when {
                // Good needs 8 to 11 characters and Strong needs 12 or more, so at most one
                // matches and their order here does not matter. "Abcdef12" gives Good,
                // "abcdefgh12!x" gives Strong, and "abcdefgh" gives Weak.
                text.isGoodPassword() -> PasswordStrengthInteractor.Status.Good
                text.isStrongPassword() -> PasswordStrengthInteractor.Status.Strong
                else -> PasswordStrengthInteractor.Status.Weak
            }
        )
    }

    /**
     * The same status pushed twice in a row reaches each subscriber only once.
     */
    override fun status(): Observable<PasswordStrengthInteractor.Status> = status.distinctUntilChanged()

    /**
     * Good and Strong both count as valid, so a change from Good to Strong emits true twice.
     */
    override fun validity(): Observable<Boolean> =
        status().map { it != PasswordStrengthInteractor.Status.Weak }

    /**
     * In the patterns, \$ is Kotlin's escape for a literal dollar sign and \\- is an escaped
     * hyphen inside the class. The lookaheads test the character classes, then the length part
     * checks the whole string. Since dot does not match line terminators by default, any text with
     * a newline is rejected.
     */
    companion object {

        /**
         * Return true only if the password is not blank and :
         *
         * - 8 to 11 characters long,
         * - and contains at least one of :
         * - 1 lowercase + 1 uppercase letter + 1 digit,
         * - 1 lowercase + 1 uppercase letter + 1 special character (!@#$%&/=?_.,:;-*),
         * - 1 lowercase + 1 digit + 1 special character (!@#$%&/=?_.,:;-*),
         * - 1 uppercase + 1 digit + 1 special character (!@#$%&/=?_.,:;-*).
         */
        fun String?.isGoodPassword() = !isNullOrBlank() && Pattern.matches(
            "^((?=.*[a-z])(?=.*[A-Z])(?=.*\\d)" +
                    "|(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%&/=?_.,:;\\-*])" +
                    "|(?=.*[a-z])(?=.*[!@#\$%&/=?_.,:;\\-*])(?=.*\\d)" +
                    "|(?=.*[A-Z])(?=.*[!@#\$%&/=?_.,:;\\-*])(?=.*\\d))" +
                    ".{8,11}" +
                    "$",
            this
        )

        /**
         * Return true only if the password is not blank and :
         *
         * - At least 12 characters long,
         * - and contains at least one of :
         * - 1 lowercase + 1 uppercase letter + 1 digit,
         * - 1 lowercase + 1 uppercase letter + 1 special character (!@#$%&/=?_.,:;-*),
         * - 1 lowercase + 1 digit + 1 special character (!@#$%&/=?_.,:;-*),
         * - 1 uppercase + 1 digit + 1 special character (!@#$%&/=?_.,:;-*).
         */
        fun String?.isStrongPassword() = !isNullOrBlank() && Pattern.matches(
            "^((?=.*[a-z])(?=.*[A-Z])(?=.*\\d)" +
                    "|(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%&/=?_.,:;\\-*])" +
                    "|(?=.*[a-z])(?=.*[!@#\$%&/=?_.,:;\\-*])(?=.*\\d)" +
                    "|(?=.*[A-Z])(?=.*[!@#\$%&/=?_.,:;\\-*])(?=.*\\d))" +
                    ".{12,}" +
                    "$",
            this
        )
    }
}
