package fr.melvania.feature.migration_freenow

interface FreeNowApp {
    /**
     * Selects which link is opened when the app can't be launched directly.
     */
    enum class UserState {
        USER_HAS_NO_FREENOW_ACCOUNT,
        USER_ALREADY_HAS_FREENOW_ACCOUNT,
        USER_UNKNOWN,
    }

    /**
     * Open when isAppInstalled is true, otherwise Download.
     */
    fun getAction(): MigrationFreeNowTracker.FreeNowAppAction

    /**
     * Opens the app for the given user state
     */
    fun openApp(userState: UserState)

    /**
     * Opens the store link for the given user state.
     */
    fun openStoreLink(userState: UserState)

    /**
     * This is will return true when a (or the correct during the migration) freenow app is installed on the device.
     */
    fun isAppInstalled(): Boolean
}
