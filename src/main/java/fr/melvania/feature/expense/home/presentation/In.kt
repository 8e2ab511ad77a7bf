/*
 * Declares two submit entry points; ExpensingHomePresenter routes onSubmitClick into submit.
 */
package fr.melvania.feature.expense.home.presentation

interface In {
    fun onSubmitClick()

    fun submit()
}
