package fr.melvania.feature.migration_freenow

import fr.melvania.domain.identity.model.Migration

/**
 * Only DUAL_ACCOUNT counts as an existing account; every other rider state maps to none.
 */
fun Migration.RiderState.toUserState(): FreeNowApp.UserState =
    if (this == Migration.RiderState.DUAL_ACCOUNT) {
        FreeNowApp.UserState.USER_ALREADY_HAS_FREENOW_ACCOUNT
    } else {
        FreeNowApp.UserState.USER_HAS_NO_FREENOW_ACCOUNT
    }
