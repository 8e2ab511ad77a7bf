/*
 * Exposes Facebook login state and the channel that feeds activity results in.
 */
package fr.melvania.domain.login

import android.content.Intent

import io.reactivex.Observer

interface FacebookInteractor {
    val callbackManagerResult: Observer<Triple<Int, Int, Intent?>>
    val email: String
    val accessToken: String
    fun clear()
}
