/*
 * Declares the three remote Concur operations, each answering with the resulting Concur service
 * state.
 */
package fr.melvania.domain.services.concur

import fr.melvania.domain.services.Services
import io.reactivex.Single

interface ConcurRepository {

    fun resendEmail(): Single<Services.Concur>

    fun linkTo(token: String): Single<Services.Concur>

    fun disconnect(): Single<Services.Concur>
}
