/*
 * Input observers: one for login completion, one for activity results packed as a Triple of two
 * Ints and a nullable Intent.
 */
package fr.melvania.presentation.user.login

import android.content.Intent

import io.reactivex.Observer

interface In {
    fun loginCompleted(): Observer<Unit>
    fun activityResult(): Observer<Triple<Int, Int, Intent?>>
}
