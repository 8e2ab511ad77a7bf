package fr.melvania.feature.migration_freenow

import fr.melvania.domain.identity.model.Migration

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

/**
 * Only DUAL_ACCOUNT counts as an existing account; every other rider state maps to none.
 */
fun Migration.RiderState.toUserState(): FreeNowApp.UserState =
    if (this == Migration.RiderState.DUAL_ACCOUNT) {
        FreeNowApp.UserState.USER_ALREADY_HAS_FREENOW_ACCOUNT
    } else {
        FreeNowApp.UserState.USER_HAS_NO_FREENOW_ACCOUNT
    }
