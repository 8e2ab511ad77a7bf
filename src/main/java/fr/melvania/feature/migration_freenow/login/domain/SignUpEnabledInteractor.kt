/*
 * Contract for asking whether sign-up should be offered, answered asynchronously.
 */
package fr.melvania.feature.migration_freenow.login.domain

import io.reactivex.Single

interface SignUpEnabledInteractor {
    fun isSignUpEnabled(): Single<Boolean>
}
