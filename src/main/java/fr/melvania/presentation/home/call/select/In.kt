/*
 * Actions the phone selection view sends: keep the current number or choose another one.
 */
package fr.melvania.presentation.home.call.select

interface In {
    fun selectOtherPhone()

    fun selectCurrentPhone()
}
