package fr.melvania.feature.expense.documenttype.presentation

interface In {
    /**
     * Each call makes observeRefresh emit one Unit.
     */
    fun requestRefresh()
}
