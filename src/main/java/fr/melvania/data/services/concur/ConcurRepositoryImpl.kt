/*
 * Implements the Concur repository by calling ConcurAPI, converting each RxJava 1 Single to the
 * io.reactivex type and mapping the response entity to Services.Concur.
 */
package fr.melvania.data.services.concur

import fr.melvania.data.core.services.toConcur
import fr.melvania.domain.core.rx.toV2Single
import fr.melvania.domain.services.Services
import fr.melvania.domain.services.concur.ConcurRepository

import io.reactivex.Single

class ConcurRepositoryImpl(private val concurAPI : ConcurAPI) : ConcurRepository {
    override fun resendEmail(): Single<Services.Concur> {
        return concurAPI.resendEmail().toV2Single().map { entity -> entity.toConcur() }
    }

    override fun linkTo(email: String): Single<Services.Concur> {
        // Wraps the email in ConcurForm, and any request error reaches the subscriber unchanged as
        // a Single error.
        return concurAPI.link(ConcurForm(email)).toV2Single().map { entity -> entity.toConcur() }
    }

    override fun disconnect(): Single<Services.Concur> {
        return concurAPI.disconnect().toV2Single().map { entity -> entity.toConcur() }
    }
}
