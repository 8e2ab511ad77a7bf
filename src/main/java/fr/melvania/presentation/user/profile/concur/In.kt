/*
 * Observers through which views send email text and retry requests.
 */
package fr.melvania.presentation.user.profile.concur

import io.reactivex.Observer

interface In {
    val pendingEmailObserver: Observer<String>
    val retryObserver: Observer<Unit>
}
