/*
 * Exposes two Unit observers that receive drawer open and close signals.
 */
package fr.melvania.presentation.home.drawer

import io.reactivex.Observer

interface In {

    val openEvents: Observer<Unit>

    val closeEvents: Observer<Unit>
}
