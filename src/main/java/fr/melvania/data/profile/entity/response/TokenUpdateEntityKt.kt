package fr.melvania.data.profile.entity.response

import fr.melvania.domain.profile.model.TokenUpdate

/**
 * Passes the token through unchanged; it must be present.
 */
fun TokenUpdateEntity.toTokenUpdate(): TokenUpdate = TokenUpdate(token!!)
