package fr.melvania.feature.history.home.common.adapter.item

/** Generic interface to implement by view models of the item lists */
interface ItemIn {

    /**
     * Catch the action to apply when requiring to load all items
     */
    fun reloadList()

    /**
     * Catch the someText when the edit box changes
     * @param someText Input text
     */
    fun onTextInput(someText: String)

    /**
     * Catch the action to apply the When retry button is clicked
     */
    fun retryNextItems()

    /**
     * These callbacks take no arguments, so any paging position must be tracked by the
     * implementation.
     */
    fun loadNextItems()

    fun requestRefresh()

    fun onReloadClicked()
}
