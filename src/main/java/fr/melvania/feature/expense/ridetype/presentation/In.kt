package fr.melvania.feature.expense.ridetype.presentation

/** Inputs are side effect emitted from the UI (eg user interaction) */
interface In {
    /**
     * Called when the action bar up arrow is pressed.
     */
    fun upNavigationTouched()
}
