/*
 * Takes credential ids on state for post-login work; clear stops it.
 */
package fr.melvania.domain.login

import io.reactivex.Observer

interface PostLoginInteractor {
    val state: Observer<String>

    fun clear()
}
