package fr.melvania.presentation.referral.details

import io.reactivex.Observer

/**
 * Inputs the view pushes into the presenter. Each reloadSignal emission leads to an alert with the
 * referral code.
 */
interface In {
    val reloadSignal: Observer<Unit>
}
