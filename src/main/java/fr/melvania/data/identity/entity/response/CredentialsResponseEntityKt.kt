package fr.melvania.data.identity.entity.response

import fr.melvania.domain.identity.model.Credentials

/**
 * Null id or token passes through unchanged; nothing checks they are present.
 */
fun CredentialsResponseEntity.toCredentials() = Credentials(
	id = id,
	token = token
)
