package fr.melvania.presentation.referral.details

import io.reactivex.Observer

/**
 * Inputs the view pushes into the presenter. Each inviteSignal emission leads to an invite email with the
 * referral code.
 */
interface In {
    val inviteSignal: Observer<Unit>
}
