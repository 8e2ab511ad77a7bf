package fr.melvania.data.identity.entity.response

import fr.melvania.domain.identity.model.Credentials

/**
 * Both id and token must be present.
 */
fun CredentialsResponseEntity.toCredentials() = Credentials(
	id = id!!,
	token = token!!
)
