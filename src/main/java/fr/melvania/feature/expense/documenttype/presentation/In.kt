package fr.melvania.feature.expense.documenttype.presentation

interface In {
    /**
     * Each call makes finish emit one Unit.
     */
    fun upNavigationTouched()
}
