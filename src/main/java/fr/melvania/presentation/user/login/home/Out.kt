package fr.melvania.presentation.user.login.home

import fr.melvania.presentation.common.view.custom.MorphingButton

import io.reactivex.Observable

/**
 * environment and isEnvVisible return plain values; the rest are streams the view holder
 * subscribes to.
 */
interface Out {
    fun environment(): String
    fun emailText(): Observable<String>
    fun emailValid(): Observable<Boolean>
    fun createAccountState(): Observable<MorphingButton.State>
    fun facebookState(): Observable<MorphingButton.State>
    fun isEnvVisible(): Boolean
    fun submitEnabled(): Observable<Boolean>
}
